/*
 * Answers the mine tab for a logged-in customer from messages held in memory. Read marks and
 * profile edits change the shared customer and message objects directly.
 */
package standin;

// Stand-in backend: the mine tab's endpoints (messages, unread counts, profile update, COS
// temporary credentials) over the server's customers and the seed's "mine" data.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class MineEndpoints {
    /** Seconds a COS temporary credential lives. */
    private static final long CREDENTIAL_SECONDS = 30 * 60;

    /** All messages of all customers (MsgItemInfo fields), newest first per list call. */
    private final List<JsonObject> messages = new ArrayList<>();
    /** Counts a customer's new likes and replies on their owner reviews (the reviews area's store). */
    private final java.util.function.ToIntFunction<String> reviewNews;
    /** session tokens of the COS credentials handed out -> expiry (epoch seconds). */
    private final Map<String, Long> cosTokens = new ConcurrentHashMap<>();

    MineEndpoints(JsonObject seed, java.util.function.ToIntFunction<String> reviewNews) {
        this.reviewNews = reviewNews;
        JsonObject mine = seed.has("mine") ? seed.getAsJsonObject("mine") : new JsonObject();
        if (mine.has("messages")) {
            for (JsonElement m : mine.getAsJsonArray("messages")) {
                messages.add(m.getAsJsonObject().deepCopy());
            }
        }
    }

    /**
     * Answers path for the logged-in customer, or returns null when the path is not one of these
     * endpoints. The answer is {code, msg, data}.
     */
    Object[] route(String path, JsonObject params, JsonObject customer) {
        String customerId = customer.get("id").getAsString();
        switch (path) {
            case "/h5/notice/getUnreadNum": {
                JsonObject num = new JsonObject();
                num.addProperty("msgNum", unread(customerId));
                num.addProperty("myLikedAndReplyNum", reviewNews.applyAsInt(customerId));
                return ok(num);
            }
            case "/api_m/customer/msgList": {
                int pageNum = Math.max(1, intParam(params, "pageNum", 1));
                int pageSize = Math.max(1, intParam(params, "pageSize", 10));
                List<JsonObject> own = own(customerId);
                own.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                JsonArray page = new JsonArray();
                for (int i = (pageNum - 1) * pageSize; i < Math.min(own.size(), pageNum * pageSize); i++) {
                    page.add(own.get(i).deepCopy());
                }
                return ok(page);
            }
            case "/api_m/customer/readMsg": {
                String msgId = params.has("msgId") ? params.get("msgId").getAsString() : null;
                for (JsonObject m : own(customerId)) {
                    if (m.get("id").getAsString().equals(msgId)) {
                        synchronized (messages) {
                            m.addProperty("hasRead", true);
                            m.addProperty("updateTime", System.currentTimeMillis());
                        }
                        customer.addProperty("msgCount", unread(customerId));
                        return ok(new JsonObject());
                    }
                }
                return new Object[]{"400", "消息不存在", null};
            }
            case "/api_m/customer/update": {
                for (String field : new String[]{"avatar", "wxName", "intro"}) {
                    if (params.has(field) && !params.get(field).isJsonNull()) {
                        customer.addProperty(field, params.get(field).getAsString());
                    }
                }
                return ok(customer);
            }
            case "/app/agent/cos/getTempCredential": {
                long now = System.currentTimeMillis() / 1000;
                String token = UUID.randomUUID().toString().replace("-", "");
                cosTokens.put(token, now + CREDENTIAL_SECONDS);
                JsonObject credentials = new JsonObject();
                credentials.addProperty("sessionToken", token);
                credentials.addProperty("tmpSecretId", "standin-" + customerId);
                // The secret id and key are made up here, and the key is random on each call. Only
                // validCosToken knows the session token. Real COS temporary credentials are issued
                // by an STS service and checked by COS itself.
                credentials.addProperty("tmpSecretKey", UUID.randomUUID().toString().replace("-", ""));
                JsonObject credit = new JsonObject();
                credit.add("credentials", credentials);
                credit.addProperty("expiration", java.time.Instant.ofEpochSecond(now + CREDENTIAL_SECONDS).toString());
                credit.addProperty("expiredTime", now + CREDENTIAL_SECONDS);
                credit.addProperty("requestId", UUID.randomUUID().toString());
                credit.addProperty("startTime", now);
                return ok(credit);
            }
            default:
                return null;
        }
    }

    /** True when token is a COS session token handed out here that has not expired. */
    boolean validCosToken(String token) {
        Long expiry = token == null ? null : cosTokens.get(token);
        return expiry != null && expiry > System.currentTimeMillis() / 1000;
    }

    private List<JsonObject> own(String customerId) {
        List<JsonObject> own = new ArrayList<>();
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (m.get("customerId").getAsString().equals(customerId)) own.add(m);
            }
        }
        return own;
    }

    private int unread(String customerId) {
        int n = 0;
        for (JsonObject m : own(customerId)) {
            if (!m.get("hasRead").getAsBoolean()) n++;
        }
        return n;
    }

    private static int intParam(JsonObject params, String name, int fallback) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsInt() : fallback;
    }

}
