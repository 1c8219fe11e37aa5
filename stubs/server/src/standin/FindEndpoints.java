/*
 * Serves the find tab's paths from lists seeded once when the object is built, and route returns
 * null for any other path. Comments, likes and view counts changed here live only in this object.
 */
package standin;

// Stand-in backend: the find tab's articles (hot banner, feed and search, detail) and the
// discovery comments and likes that articles, videos, complaints and owner reviews share (keyed by
// discovery id, and by discovery type when the request names one), over the seed's "find" data.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class FindEndpoints implements Area {
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> hot = new ArrayList<>();
    /** All discovery comments, in the order they were made. */
    private final List<JsonObject> comments = new ArrayList<>();
    /** comment id -> ids of the customers who like it. */
    private final Map<Long, Set<String>> commentLikes = new ConcurrentHashMap<>();
    /** "type:id" -> ids of the customers who like that discovery. */
    private final Map<String, Set<String>> discoveryLikes = new ConcurrentHashMap<>();
    /** "type:id" -> likes the discovery had before the stand-in started. */
    private final JsonObject seededLikes;
    private final JsonObject share;
    private final DiscoveryEndpoints discovery;
    private long nextCommentId = 1;

    FindEndpoints(JsonObject seed, DiscoveryEndpoints discovery) {
        this.discovery = discovery;
        for (String key : new String[]{"articles", "hot", "comments"}) {
            List<JsonObject> store = key.equals("articles") ? articles : key.equals("hot") ? hot : comments;
            if (seed.has(key)) {
                for (JsonElement e : seed.getAsJsonArray(key)) store.add(e.getAsJsonObject());
            }
        }
        for (JsonObject c : comments) nextCommentId = Math.max(nextCommentId, c.get("id").getAsLong() + 1);
        seededLikes = seed.has("likes") ? seed.getAsJsonObject("likes") : new JsonObject();
        share = seed.has("share") ? seed.getAsJsonObject("share") : new JsonObject();
    }

    @Override
    public Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        String customerId = customer == null ? null : customer.get("id").getAsString();
        switch (path) {
            case "/h5/article/getHotInformation": {
                // Three to a banner page, as the app shows them.
                JsonArray groups = new JsonArray();
                for (int i = 0; i < hot.size(); i += 3) {
                    JsonArray group = new JsonArray();
                    for (int j = i; j < Math.min(hot.size(), i + 3); j++) {
                        // the title of what the row opens, from its store
                        JsonObject row = absolute(hot.get(j), server);
                        String type = str(row, "discoveryType");
                        JsonObject a = "info".equals(type) ? article(str(row, "id")) : null;
                        row.addProperty("title", a != null ? str(a, "title") : discovery.title(type, str(row, "id")));
                        group.add(row);
                    }
                    groups.add(group);
                }
                return ok(groups);
            }
            case "/h5/article/informationSearch": {
                String title = str(params, "title");
                boolean recommend = "recommend".equals(str(params, "queryType"));
                String id = str(params, "id");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject a : articles) {
                    // Recommendations are other information articles, not owner reviews.
                    if (recommend && (a.get("id").getAsString().equals(id) || "evaluation".equals(str(a, "dataType")))) continue;
                    if (title != null && !title.isEmpty() && !a.get("title").getAsString().toLowerCase(Locale.ROOT)
                            .contains(title.toLowerCase(Locale.ROOT))) continue;
                    JsonObject row = absolute(a, server);
                    row.remove("text");
                    if (title != null && !title.isEmpty()) {
                        // The keyword the app colours in the title.
                        JsonArray keywords = new JsonArray();
                        keywords.add(title);
                        row.add("keywords", keywords);
                        row.addProperty("titlePlain", a.get("title").getAsString());
                    }
                    found.add(row);
                }
                return ok(page(found, params));
            }
            case "/h5/article/getInformationDetail": {
                JsonObject a = article(str(params, "id"));
                if (a == null) return new Object[]{"400", "文章不存在", null};
                synchronized (articles) {
                    // Each opening of the article is one more read.
                    a.addProperty("viewNum", String.valueOf(Integer.parseInt(a.get("viewNum").getAsString()) + 1));
                }
                return ok(absolute(a, server));
            }
            case "/h5/comment/queryByDiscovery": {
                long snapshot = params.has("snapShotTime") ? params.get("snapShotTime").getAsLong() : Long.MAX_VALUE;
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject c : of(params)) {
                    // Comments made after the first page was asked for wait for the next refresh.
                    if (c.get("createTime").getAsLong() > snapshot) continue;
                    JsonObject row = c.deepCopy();
                    long id = c.get("id").getAsLong();
                    Set<String> likers = likers(commentLikes, id);
                    row.addProperty("liked", c.get("liked").getAsInt() + likers.size());
                    row.addProperty("hasLiked", customerId != null && likers.contains(customerId));
                    found.add(0, row);
                }
                return ok(page(found, params));
            }
            case "/h5/comment/addDiscoveryComment": {
                if (customer == null) return new Object[]{"401", "未登录", null};
                String content = str(params, "content");
                if (content == null || content.trim().isEmpty()) return new Object[]{"400", "内容不可为空", null};
                JsonObject c = new JsonObject();
                synchronized (comments) {
                    c.addProperty("id", nextCommentId++);
                    c.addProperty("discoveryId", str(params, "discoveryId"));
                    c.addProperty("discoveryType", str(params, "discoveryType"));
                    c.addProperty("customerId", customerId);
                    c.addProperty("avatar", str(customer, "avatar"));
                    String name = str(customer, "wxName");
                    c.addProperty("nickName", name == null || name.isEmpty() ? str(customer, "customerPhone") : name);
                    c.addProperty("content", content);
                    c.addProperty("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                    c.addProperty("createTime", System.currentTimeMillis());
                    c.addProperty("liked", 0);
                    comments.add(c);
                }
                return ok(c);
            }
            case "/h5/comment/doLike":
            case "/h5/comment/undoLike": {
                if (customer == null) return new Object[]{"401", "未登录", null};
                long id = params.has("commentId") ? params.get("commentId").getAsLong() : -1;
                if (comment(id) == null) return new Object[]{"400", "评论不存在", null};
                if (path.equals("/h5/comment/doLike")) likers(commentLikes, id).add(customerId);
                else likers(commentLikes, id).remove(customerId);
                return ok(new JsonObject());
            }
            case "/h5/discovery/like/change": {
                if (customer == null) return new Object[]{"401", "未登录", null};
                String key = str(params, "discoveryType") + ":" + str(params, "discoveryId");
                if (params.has("hasLiked") && params.get("hasLiked").getAsBoolean()) likers(discoveryLikes, key).add(customerId);
                else likers(discoveryLikes, key).remove(customerId);
                JsonObject id = new JsonObject();
                id.addProperty("id", str(params, "discoveryId"));
                return ok(id);
            }
            case "/h5/discovery/getBarData": {
                String type = str(params, "discoveryType");
                String discoveryId = str(params, "discoveryId");
                String key = type + ":" + discoveryId;
                Set<String> likers = likers(discoveryLikes, key);
                JsonObject bar = new JsonObject();
                bar.addProperty("commemtNum", String.valueOf(of(params).size()));
                bar.addProperty("hasLiked", customerId != null && likers.contains(customerId));
                bar.addProperty("liked", (seededLikes.has(key) ? seededLikes.get(key).getAsInt() : 0) + likers.size());
                bar.add("shareInfo", shareInfo(type, discoveryId, server));
                return ok(bar);
            }
            default:
                return null;
        }
    }

    /** What the share sheet shares of an article, a video or a complaint (its page paths under its type). */
    private JsonObject shareInfo(String type, String discoveryId, StandInServer server) {
        JsonObject a = "info".equals(type) ? article(discoveryId) : discovery.item(type, discoveryId);
        JsonObject share = "info".equals(type) ? this.share : this.share.getAsJsonObject(type);
        if (a == null || share == null) return null;
        JsonObject info = new JsonObject();
        info.addProperty("discoverID", a.get("id").getAsLong());
        info.addProperty("discoverType", type);
        info.addProperty("title", a.get("title").getAsString());
        info.addProperty("description", str(a, a.has("description") ? "description" : "content"));
        info.addProperty("imageUrl", a.has("imgs") && a.getAsJsonArray("imgs").size() > 0
                ? server.baseUrl() + a.getAsJsonArray("imgs").get(0).getAsString() : null);
        info.addProperty("htmlUrl", server.baseUrl() + str(share, "htmlPath") + discoveryId);
        info.addProperty("webpageUrl", server.baseUrl() + str(share, "htmlPath") + discoveryId);
        info.addProperty("qrCodeUrl", server.baseUrl() + str(share, "qrCodePath"));
        info.addProperty("userName", str(share, "userName"));
        info.addProperty("appSharePath", str(share, "appSharePath") + discoveryId);
        info.addProperty("miniprogramType", 0);
        info.addProperty("withShareTicket", false);
        return info;
    }

    /** The comments of the discovery params name. */
    private List<JsonObject> of(JsonObject params) {
        String id = str(params, "discoveryId");
        String type = str(params, "discoveryType");
        List<JsonObject> found = new ArrayList<>();
        synchronized (comments) {
            for (JsonObject c : comments) {
                if (c.get("discoveryId").getAsString().equals(id)
                        && (type == null || type.equals(str(c, "discoveryType")))) found.add(c);
            }
        }
        return found;
    }

    private JsonObject article(String id) {
        for (JsonObject a : articles) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        return null;
    }

    private JsonObject comment(long id) {
        synchronized (comments) {
            for (JsonObject c : comments) {
                if (c.get("id").getAsLong() == id) return c;
            }
        }
        return null;
    }

    private static <K> Set<String> likers(Map<K, Set<String>> likes, K key) {
        return likes.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** A copy whose picture paths (imgs, authorImg, tagImgUrl, avatar, the text's img src) are addresses on this server. */
    private static JsonObject absolute(JsonObject o, StandInServer server) {
        JsonObject copy = o.deepCopy();
        if (copy.has("imgs")) {
            JsonArray imgs = new JsonArray();
            for (JsonElement i : copy.getAsJsonArray("imgs")) imgs.add(server.baseUrl() + i.getAsString());
            copy.add("imgs", imgs);
        }
        for (String field : new String[]{"authorImg", "tagImgUrl", "avatar"}) {
            if (copy.has(field)) copy.addProperty(field, server.baseUrl() + copy.get(field).getAsString());
        }
        if (copy.has("text")) copy.addProperty("text", copy.get("text").getAsString().replace("src=\"cos/", "src=\"" + server.baseUrl() + "cos/"));
        return copy;
    }

    /** One page (pageNum, pageSize of params) of rows, with the paging fields of the app's Page. */
    private static JsonObject page(List<JsonObject> rows, JsonObject params) {
        int pageNum = Math.max(1, params.has("pageNum") ? params.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, params.has("pageSize") ? params.get("pageSize").getAsInt() : 10);
        int pages = (rows.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) list.add(rows.get(i));
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", pageNum < pages);
        return page;
    }


}
