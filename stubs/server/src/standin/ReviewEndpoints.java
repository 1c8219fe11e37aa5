package standin;

// Stand-in backend: owner reviews (car evaluations) with their likes and comments, seeded from
// seed.json "reviews"; the models reviewed are the car store's (CarEndpoints). Likes, comments and the bar data of discoveries of type "evaluation" are
// answered here; other discovery types (and comment ids not stored here) are left to other areas.
// StandInServer asks this area before FindEndpoints, which answers discoveries of any type.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ReviewEndpoints implements Area {
    private static final String TYPE = "evaluation";

    private final List<JsonObject> reviews = new ArrayList<>();
    private final CarEndpoints cars;
    /** {discoveryId, customerId, nickName, avatar, createDate, at, hasRead}. */
    private final List<JsonObject> likes = new ArrayList<>();
    /** {id, discoveryId, customerId, nickName, avatar, content, commentTime, at, likedBy[], hasRead}. */
    private final List<JsonObject> comments = new ArrayList<>();
    private final JsonObject share;
    private long nextReviewId = 1;
    private long nextCommentId = 1;
    private boolean addressed;

    ReviewEndpoints(JsonObject seed, CarEndpoints cars) {
        this.cars = cars;
        add(seed, "reviews", reviews);
        for (JsonObject r : reviews) r.addProperty("catalog", str(catalog(null, str(r, "catalogId")), "catalog"));
        add(seed, "likes", likes);
        add(seed, "comments", comments);
        share = seed.has("share") ? seed.getAsJsonObject("share") : new JsonObject();
        for (JsonObject r : reviews) nextReviewId = Math.max(nextReviewId, r.get("id").getAsLong() + 1);
        for (JsonObject c : comments) nextCommentId = Math.max(nextCommentId, c.get("id").getAsLong() + 1);
    }

    /** Once the server runs: the seed's picture, video and share paths as addresses on it. */
    private void address(StandInServer server) {
        if (addressed) return;
        addressed = true;
        for (JsonObject r : reviews) {
            JsonArray imgs = new JsonArray();
            if (r.has("imgURLList")) for (JsonElement i : r.getAsJsonArray("imgURLList")) imgs.add(server.baseUrl() + i.getAsString());
            r.add("imgURLList", imgs);
            if (str(r, "videoUrls") != null) r.addProperty("videoUrls", server.baseUrl() + str(r, "videoUrls"));
        }
        for (String key : new String[] {"htmlUrl", "webpageUrl"}) {
            if (str(share, key) != null) share.addProperty(key, server.baseUrl() + str(share, key));
        }
    }

    private static void add(JsonObject seed, String key, List<JsonObject> into) {
        if (seed.has(key)) {
            for (JsonElement e : seed.getAsJsonArray(key)) into.add(e.getAsJsonObject().deepCopy());
        }
    }

    @Override
    public synchronized Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        boolean mine = path.startsWith("/h5/carEvaluation/");
        boolean discovery = (path.startsWith("/h5/discovery/") || path.equals("/h5/comment/queryByDiscovery")
                || path.equals("/h5/comment/addDiscoveryComment")) && TYPE.equals(str(params, "discoveryType"));
        boolean commentLike = (path.equals("/h5/comment/doLike") || path.equals("/h5/comment/undoLike"))
                && comment(num(params, "commentId", -1)) != null;
        if (!mine && !discovery && !commentLike) return null;
        address(server);
        String me = customer == null ? null : customer.get("id").getAsString();
        switch (path) {
            case "/h5/carEvaluation/carEvaluationSearch": {
                String seriesId = str(params, "seriesId");
                String catalogId = str(params, "catalogId");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject r : reviews) {
                    if (seriesId != null && !seriesId.equals(str(r, "seriesId"))) continue;
                    if (catalogId != null && !catalogId.equals(str(r, "catalogId"))) continue;
                    found.add(r);
                }
                // precedence 2 = hot (most likes, then most comments), otherwise newest first
                Comparator<JsonObject> newest = Comparator.comparingLong(r -> -r.get("at").getAsLong());
                found.sort(num(params, "precedence", 2) == 2
                        ? Comparator.<JsonObject>comparingInt(r -> -likeCount(r)).thenComparingInt(r -> -commentCount(r)).thenComparing(newest)
                        : newest);
                return ok(page(found, params, me));
            }
            case "/h5/carEvaluation/getCarEvaluationDetail": {
                JsonObject r = review(num(params, "id", -1));
                if (r == null) return fail("车评不存在");
                r.addProperty("viewNum", r.has("viewNum") ? r.get("viewNum").getAsInt() + 1 : 1);
                return ok(card(r, me));
            }
            case "/h5/carEvaluation/getCatalog": {
                JsonObject c = catalog(str(params, "seriesId"), str(params, "catalogId"));
                return c == null ? fail("未找到车型") : ok(c);
            }
            default:
                break;
        }
        if (customer == null) return new Object[]{"401", "未登录", null};
        switch (path) {
            case "/h5/carEvaluation/carEvaluationCreate": {
                String content = str(params, "content");
                if (content == null || content.trim().isEmpty()) return fail("请输入内容");
                if (content.length() < 10) return fail("请输入至少10个字");
                int rate = (int) num(params, "satisfaction", 0);
                if (rate < 1 || rate > 5) return fail("请评分");
                JsonArray imgs = params.has("imgUrlList") && params.get("imgUrlList").isJsonArray()
                        ? params.getAsJsonArray("imgUrlList") : new JsonArray();
                if (imgs.size() > 8) return fail("最多上传8张图片");
                JsonObject c = catalog(str(params, "seriesId"), str(params, "catalogId"));
                if (c == null) return fail("未找到车型");
                JsonObject r = new JsonObject();
                r.addProperty("id", nextReviewId++);
                r.addProperty("customerId", me);
                r.addProperty("nickName", str(customer, "wxName"));
                r.addProperty("avatar", str(customer, "avatar"));
                r.addProperty("seriesId", str(c, "seriesId"));
                r.addProperty("catalogId", str(c, "catalogId"));
                r.addProperty("catalog", str(c, "catalog"));
                r.addProperty("title", str(params, "title"));
                r.addProperty("content", content);
                r.addProperty("satisfaction", rate);
                r.add("imgURLList", imgs);
                r.addProperty("videoUrls", str(params, "videoUrls"));
                r.addProperty("sharePic", str(params, "sharePic"));
                r.addProperty("viewNum", 0);
                stamp(r, "createTime");
                reviews.add(r);
                return ok(new JsonObject());
            }
            case "/h5/carEvaluation/myCarEvaluationSearch": {
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject r : reviews) if (me.equals(str(r, "customerId"))) own.add(r);
                own.sort(Comparator.comparingLong(r -> -r.get("at").getAsLong()));
                return ok(page(own, params, me));
            }
            case "/h5/carEvaluation/myLikedAndReplyNum": {
                // others' likes and replies on my reviews not yet listed by myLikedPage / myReplyPage
                int likedNum = unread(likes, me), replyNum = unread(comments, me);
                JsonObject sum = new JsonObject();
                sum.addProperty("replyNum", replyNum);
                sum.addProperty("replyStr", replyNum > 0 ? replyNum + "条新评论" : "暂无新评论");
                sum.addProperty("likedNum", likedNum);
                sum.addProperty("likedStr", likedNum > 0 ? likedNum + "个新点赞" : "暂无新点赞");
                return ok(sum);
            }
            case "/h5/carEvaluation/myLikedPage":
            case "/h5/carEvaluation/myReplyPage": {
                boolean liked = path.endsWith("myLikedPage");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : liked ? likes : comments) {
                    JsonObject r = review(e.get("discoveryId").getAsLong());
                    if (r == null || !me.equals(str(r, "customerId")) || me.equals(str(e, "customerId"))) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("avatar", str(e, "avatar"));
                    row.addProperty("nickName", str(e, "nickName"));
                    row.addProperty("createDate", str(e, liked ? "createDate" : "commentTime"));
                    row.addProperty("discoveryId", r.get("id").getAsLong());
                    row.addProperty("hasRead", e.has("hasRead") && e.get("hasRead").getAsBoolean());
                    row.addProperty("content", liked ? null : str(e, "content"));
                    row.addProperty("targetContent", str(r, "content"));
                    JsonArray imgs = r.has("imgURLList") ? r.getAsJsonArray("imgURLList") : new JsonArray();
                    row.addProperty("imgUrl", imgs.size() > 0 ? imgs.get(0).getAsString() : null);
                    row.addProperty("videoUrl", str(r, "videoUrls"));
                    row.addProperty("at", e.get("at").getAsLong());
                    e.addProperty("hasRead", true);
                    rows.add(row);
                }
                rows.sort(Comparator.comparingLong(r -> -r.get("at").getAsLong()));
                return ok(page(rows, params, null));
            }
            default:
                break;
        }
        return discovery(path, params, customer, me);
    }

    /** Bar data, likes and comments of one review (discoveryType "evaluation"). */
    private Object[] discovery(String path, JsonObject params, JsonObject customer, String me) {
        if (path.equals("/h5/comment/doLike") || path.equals("/h5/comment/undoLike")) {
            JsonArray likedBy = comment(num(params, "commentId", -1)).getAsJsonArray("likedBy");
            JsonElement id = new com.google.gson.JsonPrimitive(me);
            likedBy.remove(id);
            if (path.equals("/h5/comment/doLike")) likedBy.add(id);
            return ok(new JsonObject());
        }
        JsonObject r = review(num(params, "discoveryId", -1));
        if (r == null) return fail("车评不存在");
        long id = r.get("id").getAsLong();
        switch (path) {
            case "/h5/discovery/getBarData": {
                JsonObject bar = new JsonObject();
                bar.addProperty("commemtNum", String.valueOf(commentCount(r)));
                bar.addProperty("hasLiked", likedBy(id, me));
                bar.addProperty("liked", likeCount(r));
                JsonObject info = share.deepCopy();
                info.addProperty("discoverID", id);
                info.addProperty("discoverType", TYPE);
                info.addProperty("title", str(r, "title") == null ? str(r, "content") : str(r, "title"));
                info.addProperty("description", str(r, "content"));
                JsonArray imgs = r.has("imgURLList") ? r.getAsJsonArray("imgURLList") : new JsonArray();
                info.addProperty("imageUrl", str(r, "sharePic") != null ? str(r, "sharePic")
                        : imgs.size() > 0 ? imgs.get(0).getAsString() : null);
                bar.add("shareInfo", info);
                return ok(bar);
            }
            case "/h5/discovery/like/change": {
                boolean like = params.has("hasLiked") && params.get("hasLiked").getAsBoolean();
                likes.removeIf(l -> l.get("discoveryId").getAsLong() == id && me.equals(str(l, "customerId")));
                if (like) {
                    JsonObject l = new JsonObject();
                    l.addProperty("discoveryId", id);
                    l.addProperty("customerId", me);
                    l.addProperty("nickName", str(customer, "wxName"));
                    l.addProperty("avatar", str(customer, "avatar"));
                    l.addProperty("hasRead", false);
                    stamp(l, "createDate");
                    likes.add(l);
                }
                JsonObject dataId = new JsonObject();
                dataId.addProperty("id", String.valueOf(id));
                return ok(dataId);
            }
            case "/h5/comment/addDiscoveryComment": {
                String content = str(params, "content");
                if (content == null || content.trim().isEmpty()) return fail("内容不可为空");
                JsonObject c = new JsonObject();
                c.addProperty("id", nextCommentId++);
                c.addProperty("discoveryId", id);
                c.addProperty("customerId", me);
                c.addProperty("nickName", str(customer, "wxName"));
                c.addProperty("avatar", str(customer, "avatar"));
                c.addProperty("content", content);
                c.add("likedBy", new JsonArray());
                c.addProperty("hasRead", false);
                stamp(c, "commentTime");
                comments.add(c);
                return ok(new JsonObject());
            }
            case "/h5/comment/queryByDiscovery": {
                long snapshot = num(params, "snapShotTime", Long.MAX_VALUE);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : comments) {
                    if (c.get("discoveryId").getAsLong() != id || c.get("at").getAsLong() > snapshot) continue;
                    JsonObject row = new JsonObject();
                    row.addProperty("id", c.get("id").getAsLong());
                    row.addProperty("avatar", str(c, "avatar"));
                    row.addProperty("nickName", str(c, "nickName"));
                    row.addProperty("content", str(c, "content"));
                    row.addProperty("commentTime", str(c, "commentTime"));
                    row.addProperty("liked", c.getAsJsonArray("likedBy").size());
                    row.addProperty("hasLiked", me != null && c.getAsJsonArray("likedBy").contains(new com.google.gson.JsonPrimitive(me)));
                    row.addProperty("at", c.get("at").getAsLong());
                    rows.add(row);
                }
                rows.sort(Comparator.comparingLong(c -> -c.get("at").getAsLong()));
                return ok(page(rows, params, null));
            }
            default:
                return null;
        }
    }

    /** One page of rows (pageNum from 1) in the app's Page shape; reviews are turned into cards. */
    private JsonObject page(List<JsonObject> rows, JsonObject params, String me) {
        int pageNum = (int) Math.max(1, num(params, "pageNum", 1));
        int pageSize = (int) Math.max(1, num(params, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(rows.size(), pageNum * pageSize); i++) {
            JsonObject row = rows.get(i);
            list.add(row.has("satisfaction") ? card(row, me) : row);
        }
        int pages = (rows.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", rows.size());
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("pages", pages);
        page.addProperty("size", list.size());
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasNextPage", pageNum < pages);
        return page;
    }

    /** A review as the app's CarComment, with its bar counts and the viewer's like. */
    private JsonObject card(JsonObject r, String me) {
        JsonObject c = r.deepCopy();
        long id = r.get("id").getAsLong();
        JsonArray imgs = r.has("imgURLList") ? r.getAsJsonArray("imgURLList") : new JsonArray();
        String video = str(r, "videoUrls");
        c.addProperty("imgtype", video != null && !video.isEmpty() ? "video_single"
                : imgs.size() == 0 ? "car_evaluation_none" : imgs.size() == 1 ? "img_single" : "car_evaluation_multi");
        c.addProperty("viewNum", String.valueOf(r.has("viewNum") ? r.get("viewNum").getAsInt() : 0));
        JsonObject bar = new JsonObject();
        bar.addProperty("commentNum", String.valueOf(commentCount(r)));
        bar.addProperty("hasLiked", likedBy(id, me));
        bar.addProperty("liked", likeCount(r));
        c.add("discoveryBarBaseVo", bar);
        return c;
    }

    /** The model of catalogId, else the first of the series, as the car store names it. */
    private JsonObject catalog(String seriesId, String catalogId) {
        List<JsonObject> ofSeries = cars.modelsOf(seriesId);
        JsonObject spu = catalogId != null ? cars.model(catalogId) : ofSeries.isEmpty() ? null : ofSeries.get(0);
        if (spu == null) return null;
        JsonObject c = new JsonObject();
        c.add("brandId", cars.series(spu.get("seriesId").getAsString()).get("brandId"));
        c.add("seriesId", spu.get("seriesId"));
        c.add("catalogId", spu.get("spuId"));
        c.addProperty("catalog", cars.modelDes(spu));
        return c;
    }

    private JsonObject review(long id) {
        for (JsonObject r : reviews) if (r.get("id").getAsLong() == id) return r;
        return null;
    }

    private JsonObject comment(long id) {
        for (JsonObject c : comments) if (c.get("id").getAsLong() == id) return c;
        return null;
    }

    /** New likes and replies by others on the customer's reviews (the mine tab's badge). */
    synchronized int news(String customerId) {
        return unread(likes, customerId) + unread(comments, customerId);
    }

    private int unread(List<JsonObject> events, String me) {
        int n = 0;
        for (JsonObject e : events) {
            JsonObject r = review(e.get("discoveryId").getAsLong());
            if (r != null && me.equals(str(r, "customerId")) && !me.equals(str(e, "customerId"))
                    && !(e.has("hasRead") && e.get("hasRead").getAsBoolean())) n++;
        }
        return n;
    }

    private boolean likedBy(long id, String me) {
        for (JsonObject l : likes) if (l.get("discoveryId").getAsLong() == id && str(l, "customerId").equals(me)) return true;
        return false;
    }

    private int likeCount(JsonObject r) {
        int n = 0;
        for (JsonObject l : likes) if (l.get("discoveryId").getAsLong() == r.get("id").getAsLong()) n++;
        return n;
    }

    private int commentCount(JsonObject r) {
        int n = 0;
        for (JsonObject c : comments) if (c.get("discoveryId").getAsLong() == r.get("id").getAsLong()) n++;
        return n;
    }

    /** Sets the display time field and "at" (epoch millis, for sorting) to now. */
    private static void stamp(JsonObject o, String field) {
        long now = System.currentTimeMillis();
        o.addProperty("at", now);
        o.addProperty(field, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(now)));
    }




}
