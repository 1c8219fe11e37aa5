/*
 * Serves the shop and agent requests from lists deep-copied out of the seed, so new comments,
 * agents' served customers and a customer's binding live only in this process. route returns a
 * code, message and data triple for a path it knows and null for any other, so the server goes on
 * to the next area. The lists are paged by page, which raises pageNum and pageSize below 1 to 1.
 */
package standin;

// Stand-in backend: the shops and agents area (shop list by city and distance, shop detail, visit
// records, the agents of a city by score, agent page, customer comments, reserving an agent, the
// bind answer of the login popup), over the shop store and the agent store, seeded from the
// "shops" key of seed.json; the orders and the login read their shops and agents here. The city
// list is SettingsEndpoints'.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class ShopEndpoints implements Area {
    private final List<JsonObject> shops = new ArrayList<>();
    private final List<JsonObject> visits = new ArrayList<>();
    private final List<JsonObject> agents = new ArrayList<>();
    /** Customer comments on agents (Comment fields), in the order written. */
    private final List<JsonObject> comments = new ArrayList<>();

    ShopEndpoints(JsonObject seed) {
        copy(seed, "shops", shops);
        copy(seed, "visits", visits);
        copy(seed, "agents", agents);
        copy(seed, "comments", comments);
    }

    @Override
    public Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        switch (path) {
            case "/h5/store/getStoreByArea":
                return ok(shopPage(params, server));
            case "/h5/store/getStoreLatLon": {
                JsonObject shop = byId(shops, "id", params.get("id"));
                return shop == null ? fail("门店不存在") : ok(pictures(shop, server));
            }
            case "/h5/store/getAccessLog": {
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject v : visits) {
                    if (same(v.get("storeId"), params.get("storeId"))) own.add(v);
                }
                own.sort(Comparator.comparing((JsonObject v) -> v.get("visitTime").getAsString()).reversed());
                return ok(page(own, params));
            }
            case "/h5/agent/getAgentScoreList": {
                String city = str(params, "cityName");
                String district = str(params, "districtName");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject a : agents) {
                    if (city != null && !city.equals(str(a, "cityName"))) continue;
                    if (district != null && !district.equals(str(a, "districtName"))) continue;
                    found.add(info(a, server));
                }
                // An agent with no comments has score "-", which sorts as 0, so after the reversal
                // unrated agents come last: scores "4.5", "-" and "3.0" come out in the order 4.5,
                // 3.0, "-".
                found.sort(Comparator.comparingDouble((JsonObject a) -> "-".equals(str(a, "score")) ? 0 : a.get("score").getAsDouble()).reversed());
                return ok(page(found, params));
            }
            case "/h5/agent/infoApp": {
                JsonObject agent = byId(agents, "id", params.get("id"));
                return agent == null ? fail("经纪人不存在") : ok(detail(agent, customer, server));
            }
            case "/h5/agent/getAllCustomerCommentApp": {
                List<JsonObject> own = agentComments(params.get("id"));
                int pageNum = Math.max(1, intParam(params, "pageNum", 1));
                int pageSize = Math.max(1, intParam(params, "pageSize", 10));
                JsonArray list = new JsonArray();
                for (int i = (pageNum - 1) * pageSize; i < Math.min(own.size(), pageNum * pageSize); i++) {
                    list.add(own.get(i));
                }
                return ok(list);
            }
            case "/h5/agent/addCustomerApp":
                return customer == null ? unauthorized() : reserve(params, customer, server);
            case "/h5/agent/addCustomerCommentApp":
                return customer == null ? unauthorized() : addComment(params, customer);
            case "/h5/customer/changeBindStatus": {
                if (customer == null) return unauthorized();
                int status = intParam(params, "bindStatus", 0);
                if (status != 1 && status != 3) return fail("绑定状态错误");
                // 1 refuses the agent binding, 3 agrees to it (to the inviting agent's, if one invited).
                customer.addProperty("bindStatus", status);
                if (status == 1) customer.remove("agent");
                JsonObject inviter = agent(str(customer, "invitedBy"));
                if (status == 3 && inviter != null) bind(customer, inviter, server);
                customer.remove("invitedBy");
                return ok(null);
            }
            default:
                return null;
        }
    }

    /** The shop of id, or null. */
    JsonObject shop(String id) {
        return id == null ? null : byId(shops, "id", new JsonPrimitive(id));
    }

    /** The agent of id, or null. */
    JsonObject agent(String id) {
        return id == null ? null : byId(agents, "id", new JsonPrimitive(id));
    }

    /** Shops of the city params.area whose name holds params.storeName, nearest first. */
    private JsonObject shopPage(JsonObject params, StandInServer server) {
        String area = str(params, "area");
        String name = str(params, "storeName");
        Double lat = params.has("latitude") && !params.get("latitude").isJsonNull() ? params.get("latitude").getAsDouble() : null;
        Double lng = params.has("longitude") && !params.get("longitude").isJsonNull() ? params.get("longitude").getAsDouble() : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : shops) {
            if (area != null && !area.equals(str(s, "area"))) continue;
            if (name != null && !name.trim().isEmpty() && !str(s, "shopName").contains(name.trim())) continue;
            JsonObject shop = pictures(s, server);
            if (lat != null && lng != null) {
                double meters = meters(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble());
                shop.addProperty("meters", meters);
                shop.addProperty("distance", meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000));
            }
            found.add(shop);
        }
        // A shop without "meters" sorts as 0, so when no position is given every key is 0 and the
        // stable sort keeps the seed order; "meters" is removed afterwards so the reply carries
        // only "distance".
        found.sort(Comparator.comparingDouble(s -> s.has("meters") ? s.get("meters").getAsDouble() : 0));
        found.forEach(s -> s.remove("meters"));
        return page(found, params);
    }

    /** A copy of the shop whose pictures are addresses on the server. */
    private static JsonObject pictures(JsonObject s, StandInServer server) {
        JsonObject shop = s.deepCopy();
        for (String k : new String[]{"storeImg", "tagUrls", "tagUrlsMini"}) shop.add(k, absolute(server, s.getAsJsonArray(k)));
        return shop;
    }

    /** The agent page: profile, the four figures (score, years, customers served, deals). */
    private JsonObject detail(JsonObject agent, JsonObject customer, StandInServer server) {
        List<JsonObject> own = agentComments(agent.get("id"));
        JsonObject d = new JsonObject();
        d.addProperty("agentId", agent.get("id").getAsLong());
        for (String k : new String[]{"agentName", "agentPhone", "agentWx", "introduction"}) {
            d.add(k, agent.get(k));
        }
        d.addProperty("imgUrl", absolute(server, str(agent, "avatar")));
        d.add("introImages", absolute(server, agent.getAsJsonArray("introImages")));
        JsonArray data = new JsonArray();
        data.add(figure(score(own), "分", "评分"));
        data.add(figure(agent.get("jobYears").getAsString(), "年", "从业年限"));
        data.add(figure(String.valueOf(agent.getAsJsonArray("customers").size()), "人", "服务人数"));
        data.add(figure(agent.get("deals").getAsString(), "单", "成交"));
        d.add("agentData", data);
        d.addProperty("login", customer != null);
        if (customer != null) d.add("customerPhone", customer.get("customerPhone"));
        return d;
    }

    /** Reserving: the agent takes the customer on, and the customer is bound to the agent. */
    private Object[] reserve(JsonObject params, JsonObject customer, StandInServer server) {
        JsonObject agent = byId(agents, "id", params.get("agentId"));
        String name = str(params, "customerName");
        if (agent == null) return fail("经纪人不存在");
        if (name == null || name.trim().isEmpty()) return fail("请输入姓名");
        boolean known = agent.getAsJsonArray("customers").contains(customer.get("customerPhone"));
        bind(customer, agent, server);
        return new Object[]{"200", known ? "已预约过该经纪人" : "预约成功", null};
    }

    /** The agent takes the customer on, and the customer is bound to the agent. */
    private void bind(JsonObject customer, JsonObject agent, StandInServer server) {
        JsonArray served = agent.getAsJsonArray("customers");
        if (!served.contains(customer.get("customerPhone"))) served.add(customer.get("customerPhone"));
        customer.add("agent", info(agent, server));
    }

    /** An agent as the lists and the bound customer show it (AgentInfo fields), rated by its comments. */
    private JsonObject info(JsonObject agent, StandInServer server) {
        JsonObject info = new JsonObject();
        for (String k : new String[]{"id", "agentName", "agentPhone", "introduction"}) info.add(k, agent.get(k));
        info.addProperty("avatar", absolute(server, str(agent, "avatar")));
        List<JsonObject> rated = agentComments(agent.get("id"));
        info.addProperty("rateTimes", String.valueOf(rated.size()));
        info.addProperty("score", score(rated));
        return info;
    }

    private Object[] addComment(JsonObject params, JsonObject customer) {
        JsonObject agent = byId(agents, "id", params.get("agentId"));
        String text = str(params, "comment");
        int star = intParam(params, "commentStar", 0);
        if (agent == null) return fail("经纪人不存在");
        if (text == null || text.trim().isEmpty()) return fail("请输入评论内容");
        if (star < 1 || star > 5) return fail("请选择评分");
        JsonObject c = new JsonObject();
        c.add("agentId", agent.get("id"));
        c.add("agentName", agent.get("agentName"));
        c.add("customerPhone", customer.get("customerPhone"));
        c.add("wxName", customer.get("wxName"));
        c.add("avatar", customer.get("avatar"));
        c.addProperty("comment", text);
        c.addProperty("commentStar", star);
        c.add("images", params.has("images") ? params.get("images") : new JsonArray());
        c.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        synchronized (comments) {
            comments.add(c);
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("msg", "评价成功");
        return ok(msg);
    }

    /** The agent's comments, newest first. */
    private List<JsonObject> agentComments(JsonElement agentId) {
        List<JsonObject> own = new ArrayList<>();
        synchronized (comments) {
            for (JsonObject c : comments) {
                if (same(c.get("agentId"), agentId)) own.add(c);
            }
        }
        own.sort(Comparator.comparing((JsonObject c) -> c.get("createTime").getAsString()).reversed());
        return own;
    }

    /** The average star of comments, one decimal ("-" with none). */
    private static String score(List<JsonObject> comments) {
        if (comments.isEmpty()) return "-";
        double sum = 0;
        for (JsonObject c : comments) sum += c.get("commentStar").getAsInt();
        return String.format(Locale.ROOT, "%.1f", sum / comments.size());
    }

    /** One page (pageNum, pageSize of params) of all, in the Page fields the app reads. */
    private static JsonObject page(List<JsonObject> all, JsonObject params) {
        int pageNum = Math.max(1, intParam(params, "pageNum", 1));
        int pageSize = Math.max(1, intParam(params, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        // Ceiling division: 23 items with pageSize 10 give 3 pages, and pageNum 3 lists items 20
        // to 22; a pageNum past the end gives an empty list with isLastPage true.
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject p = new JsonObject();
        p.add("list", list);
        p.addProperty("pageNum", pageNum);
        p.addProperty("pageSize", pageSize);
        p.addProperty("size", list.size());
        p.addProperty("total", all.size());
        p.addProperty("pages", pages);
        p.addProperty("isFirstPage", pageNum == 1);
        p.addProperty("isLastPage", pageNum >= pages);
        p.addProperty("hasNextPage", pageNum < pages);
        p.addProperty("hasPreviousPage", pageNum > 1);
        return p;
    }

    private static JsonObject figure(String value, String after, String title) {
        JsonObject f = new JsonObject();
        f.addProperty("value", value);
        f.addProperty("after", after);
        f.addProperty("title", title);
        return f;
    }

    /** Great-circle distance in metres. */
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject byId(List<JsonObject> items, String key, JsonElement id) {
        for (JsonObject o : items) {
            if (same(o.get(key), id)) return o;
        }
        return null;
    }

    /**
     * Ids are compared as longs, so the string "7" and the number 7 are the same id; a missing or
     * JSON-null id on either side matches nothing.
     */
    private static boolean same(JsonElement a, JsonElement b) {
        return a != null && b != null && !a.isJsonNull() && !b.isJsonNull() && a.getAsLong() == b.getAsLong();
    }

    private static void copy(JsonObject seed, String key, List<JsonObject> into) {
        if (!seed.has(key)) return;
        for (JsonElement e : seed.getAsJsonArray(key)) into.add(e.getAsJsonObject().deepCopy());
    }


    private static int intParam(JsonObject o, String name, int fallback) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : fallback;
    }



    private static Object[] unauthorized() {
        return new Object[]{"401", "未登录", null};
    }
}
