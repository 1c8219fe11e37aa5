package standin;

// Stand-in backend: the find tab's videos, complaints and car leaderboard (rank types, the month,
// rankings by type, the share info, ranked series with their model years and models, price
// inquiries), seeded from the "discovery" key of seed.json; the ranked series, their years and
// models are the car store's (CarEndpoints), the rankings give their sales. The video clips are
// files this class makes at start and puts among the server's COS files, so GET /cos/<key>
// serves them; their seed paths ("cos/...") are made absolute on this server in each reply.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DiscoveryEndpoints implements Area {
    private final List<JsonObject> videos = new ArrayList<>();
    private final List<JsonObject> complaints = new ArrayList<>();
    private final JsonArray rankTypes;
    private final JsonObject rankMonth;
    /** rank type id -> its series (carid) with their sales (num). */
    private final JsonObject rankings;
    private final JsonObject share;
    private final CarEndpoints cars;
    /** The price inquiries sent (carid, name, phone, remark, customerId). */
    private final List<JsonObject> inquiries = new ArrayList<>();

    DiscoveryEndpoints(JsonObject seed, Map<String, byte[]> files, CarEndpoints cars) {
        this.cars = cars;
        for (JsonElement v : array(seed, "videos")) videos.add(v.getAsJsonObject());
        for (JsonElement c : array(seed, "complaints")) complaints.add(c.getAsJsonObject());
        rankTypes = array(seed, "rankTypes");
        rankMonth = object(seed, "rankMonth");
        rankings = object(seed, "rankings");
        share = object(seed, "share");
        // Each clip: seconds of a 440 Hz tone as 16-bit PCM WAV (8 kHz mono).
        JsonObject clips = object(seed, "clips");
        for (Map.Entry<String, JsonElement> clip : clips.entrySet()) {
            files.put(clip.getKey(), wav(clip.getValue().getAsInt()));
        }
    }

    @Override
    public Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        String base = server.baseUrl();
        switch (path) {
            case "/h5/video/videoSearch": {
                // "recommend" lists the other videos of one; "all" every video, or those whose
                // title holds the "title" keyword (marked through titlePlain and keywords).
                String keyword = str(params, "title");
                boolean recommend = "recommend".equals(str(params, "queryType"));
                long id = recommend && params.has("id") && !params.get("id").isJsonNull() ? params.get("id").getAsLong() : -1;
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject v : videos) {
                    if (recommend && v.get("id").getAsLong() == id) continue;
                    if (!recommend && !contains(v, "title", keyword)) continue;
                    JsonObject out = absolute(v, base, "videoUrl", "imgUrl", "authorImg");
                    marked(out, keyword);
                    found.add(out);
                }
                return ok(page(found, params));
            }
            case "/h5/video/getVideoDetail": {
                JsonObject v = byId(videos, params);
                if (v == null) return new Object[]{"500", "视频不存在", null};
                counted(v, "viewNum");
                return ok(absolute(v, base, "videoUrl", "imgUrl", "authorImg"));
            }
            case "/h5/tousu/listSucceeded": {
                // The resolved complaints (replystate 2) of the banner.
                JsonArray resolved = new JsonArray();
                for (JsonObject c : complaints) {
                    if (c.get("replystate").getAsInt() == 2) resolved.add(complaintInfo(c, base, null));
                }
                return ok(resolved);
            }
            case "/h5/tousu/list": {
                String keyword = str(params, "keyword");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject c : complaints) {
                    if (contains(c, "title", keyword) || contains(c, "content", keyword)) {
                        found.add(complaintInfo(c, base, keyword));
                    }
                }
                return ok(page(found, params));
            }
            case "/h5/tousu/detail": {
                JsonObject c = byId(complaints, params);
                if (c == null) return new Object[]{"500", "投诉不存在", null};
                counted(c, "browse");
                JsonObject detail = absolute(c, base, "avatar", "tagImg");
                detail.remove("coverImg");
                detail.remove("replystate");
                JsonArray images = new JsonArray();
                for (JsonElement img : c.getAsJsonArray("images")) images.add(absolute(img.getAsString(), base));
                detail.add("images", images);
                return ok(detail);
            }
            case "/h5/carRank/getCarRankType":
                return ok(rankTypes);
            case "/h5/carRank/getRecentRankMonth":
                return ok(rankMonth);
            case "/h5/carRank/getCarRankByType": {
                // The cars of one type by sales (num), most sold first.
                String typeId = str(params, "typeId");
                if (typeId == null || !rankings.has(typeId)) return new Object[]{"500", "榜单不存在", null};
                List<JsonObject> cars = new ArrayList<>();
                for (JsonElement car : rankings.getAsJsonArray(typeId)) {
                    JsonObject s = series(car.getAsJsonObject().get("carid").getAsString(), server);
                    JsonObject row = car.getAsJsonObject().deepCopy();
                    row.add("imgUrl", s.get("imgUrl"));
                    row.add("name", s.get("catalogname"));
                    row.add("yichePrice", s.get("yichePrice"));
                    cars.add(row);
                }
                cars.sort((a, b) -> Integer.compare(b.get("num").getAsInt(), a.get("num").getAsInt()));
                JsonObject rank = new JsonObject();
                rank.add("list", page(cars, params).get("list"));
                return ok(rank);
            }
            case "/h5/carRank/getCarRankShareInfo": {
                JsonObject info = absolute(share, base, "qrCodeUrl");
                info.add("miniProgramObjectPlus", absolute(share.getAsJsonObject("miniProgramObjectPlus"), base, "smallImg"));
                return ok(info);
            }
            case "/h5/carRank/getSeriesInfo": {
                JsonObject s = series(str(params, "carid"), server);
                if (s == null) return new Object[]{"500", "车系不存在", null};
                s.remove("models");
                return ok(s);
            }
            case "/h5/carRank/getModelsBySeriesId": {
                // Year 0: every model year group; otherwise the group of that year.
                JsonObject s = series(str(params, "carid"), server);
                if (s == null) return new Object[]{"500", "车系不存在", null};
                int year = params.has("year") ? params.get("year").getAsInt() : 0;
                JsonArray groups = new JsonArray();
                for (JsonElement g : s.getAsJsonArray("models")) {
                    if (year == 0 || g.getAsJsonObject().get("modelYear").getAsInt() == year) groups.add(g);
                }
                return ok(groups);
            }
            case "/h5/carRank/addInquiry": {
                if (customer == null) return new Object[]{"401", "未登录", null};
                String name = str(params, "name");
                String phone = str(params, "phone");
                if (name == null || name.trim().isEmpty()) return new Object[]{"500", "请输入姓名", null};
                if (phone == null || !phone.trim().matches("1\\d{10}")) return new Object[]{"500", "手机号码格式不正确", null};
                JsonObject inquiry = params.deepCopy();
                inquiry.addProperty("customerId", customer.get("id").getAsString());
                synchronized (inquiries) {
                    inquiries.add(inquiry);
                }
                return new Object[]{"200", "提交成功", null};
            }
            default:
                return null;
        }
    }

    /** One page of items as the app's Page (pageNum from 1, pageSize 10 when absent). */
    private static JsonObject page(List<JsonObject> items, JsonObject params) {
        int pageNum = Math.max(1, params.has("pageNum") ? params.get("pageNum").getAsInt() : 1);
        int pageSize = Math.max(1, params.has("pageSize") ? params.get("pageSize").getAsInt() : 10);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(items.size(), pageNum * pageSize); i++) {
            list.add(items.get(i));
        }
        int pages = (items.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", items.size());
        page.addProperty("pages", pages);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("hasNextPage", pageNum < pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        return page;
    }

    /** A complaint as a list row (ComplaintInfo fields), its keyword marked when searched. */
    private static JsonObject complaintInfo(JsonObject c, String base, String keyword) {
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "title", "content", "serial", "addtime", "author", "replystate"}) {
            info.add(f, c.get(f));
        }
        info.addProperty("avatar", absolute(c.get("avatar").getAsString(), base));
        info.addProperty("coverImg", absolute(c.get("coverImg").getAsString(), base));
        marked(info, keyword);
        return info;
    }

    private static void marked(JsonObject item, String keyword) {
        if (keyword == null || keyword.isEmpty()) return;
        item.addProperty("titlePlain", item.get("title").getAsString());
        JsonArray keywords = new JsonArray();
        keywords.add(keyword);
        item.add("keywords", keywords);
    }

    /** Raises a count kept as a string ("viewNum", "browse") by one. */
    private static void counted(JsonObject item, String field) {
        synchronized (item) {
            item.addProperty(field, String.valueOf(Integer.parseInt(item.get(field).getAsString()) + 1));
        }
    }

    /**
     * The car store's series of id as the leaderboard shows it (CarSeriesInfo fields, its price
     * range over its models, plus "models": its models grouped by model year, newest first), or null.
     */
    private JsonObject series(String id, StandInServer server) {
        JsonObject s = cars.series(id);
        List<JsonObject> models = cars.modelsOf(id);
        if (s == null || models.isEmpty()) return null;
        java.util.TreeMap<Integer, JsonArray> years = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        double low = Double.MAX_VALUE, high = 0;
        for (JsonObject spu : models) {
            String trim = spu.get("trim").getAsString();
            JsonObject car = new JsonObject();
            car.add("catalogid", spu.get("spuId"));
            car.addProperty("title", "");
            car.addProperty("byname", trim);
            car.addProperty("lowestPrice", spu.get("price").getAsString() + "万");
            car.addProperty("guidePrice", spu.get("guidePrice").getAsString() + "万");
            years.computeIfAbsent(Integer.parseInt(trim.substring(0, trim.indexOf('款'))), y -> new JsonArray()).add(car);
            low = Math.min(low, spu.get("price").getAsDouble());
            high = Math.max(high, spu.get("price").getAsDouble());
        }
        JsonObject info = new JsonObject();
        info.addProperty("yichePrice", (low == high ? "" : low + "-") + high + "万");
        info.add("catalogid", s.get("seriesId"));
        info.add("catalogname", s.get("seriesName"));
        info.addProperty("imgUrl", CarEndpoints.url(server, models.get(0).getAsJsonArray("images").get(0).getAsString()));
        info.addProperty("iway", "");
        info.add("type", s.get("level"));
        info.add("value1", s.get("energy"));
        info.addProperty("value2", "");
        JsonArray yearList = new JsonArray();
        JsonArray groups = new JsonArray();
        yearList.add(year(0, "全部"));
        years.forEach((year, list) -> {
            yearList.add(year(year, year + "款"));
            JsonObject group = new JsonObject();
            group.addProperty("modelYear", year);
            group.addProperty("year", year + "款");
            group.add("carList", list);
            groups.add(group);
        });
        info.add("yearList", yearList);
        info.add("models", groups);
        return info;
    }

    private static JsonObject year(int year, String title) {
        JsonObject y = new JsonObject();
        y.addProperty("year", year);
        y.addProperty("title", title);
        return y;
    }

    /** The video ("video") or complaint ("tousu") of id, for the share sheet; null for other types. */
    JsonObject item(String type, String id) {
        List<JsonObject> items = "video".equals(type) ? videos : "tousu".equals(type) ? complaints : null;
        if (items == null || id == null) return null;
        for (JsonObject item : items) if (item.get("id").getAsString().equals(id)) return item;
        return null;
    }

    /** The title of the video, complaint or ranked series ("rank": the car store's series) of id, or null. */
    String title(String type, String id) {
        JsonObject item = "rank".equals(type) ? cars.series(id) : item(type, id);
        return item == null ? null : str(item, "rank".equals(type) ? "seriesName" : "title");
    }

    private static JsonObject byId(List<JsonObject> items, JsonObject params) {
        if (!params.has("id")) return null;
        long id = params.get("id").getAsLong();
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) return item;
        }
        return null;
    }

    /** A copy of item with the seed's server paths ("cos/...") of fields made absolute. */
    private static JsonObject absolute(JsonObject item, String base, String... fields) {
        JsonObject out;
        synchronized (item) {
            out = item.deepCopy();
        }
        for (String f : fields) {
            if (out.has(f) && out.get(f).isJsonPrimitive()) out.addProperty(f, absolute(out.get(f).getAsString(), base));
        }
        return out;
    }

    private static String absolute(String path, String base) {
        return path.startsWith("cos/") ? base + path : path;
    }

    private static boolean contains(JsonObject item, String field, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        return item.has(field) && item.get(field).getAsString().toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }


    private static JsonArray array(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private static JsonObject object(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject();
    }


    /** seconds of a 440 Hz tone, 16-bit PCM mono at 8 kHz, in a WAV file. */
    private static byte[] wav(int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b.array();
    }
}
