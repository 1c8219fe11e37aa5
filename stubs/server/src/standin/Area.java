package standin;

// Stand-in backend: one area's endpoints (find, car, orders, shops, ...), registered in
// StandInServer's areas, seeded from its key of seed.json; each kind of thing lives in one area's
// store (cars in CarEndpoints, shops and agents in ShopEndpoints), which the other areas read.

import com.google.gson.JsonObject;

interface Area {
    /**
     * Answers path, or returns null when the path is not one of this area's endpoints. customer is
     * the logged-in customer (the UserInfo fields), or null before login. The answer is
     * {code, msg, data}: code "200" with data (any Gson-serialisable object, or null), "401" when the
     * endpoint needs a login and customer is null, another code with msg for a refusal.
     */
    Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server);
}
