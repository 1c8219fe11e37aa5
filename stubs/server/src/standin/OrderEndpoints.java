/*
 * Keeps orders in memory and registers itself per server in a weak map, so tests can reach
 * notifyPaid through of. An order moves from unpaid to purchasing only in notifyPaid. An unpaid
 * order turns cancelled only when state reads it after its pay time has run out.
 */
package standin;

// Stand-in backend: ordering and paying (purchase plans, order creation, prepay, the paid check,
// the order list and detail, cancelling, plate materials) over its order store, seeded from
// seed.json's "orders". An order names a sku and a plan of the car store (CarEndpoints) and a shop
// and an agent of the shop store (ShopEndpoints). An order is paid only when the pay provider's
// notice arrives (notifyPaid).

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class OrderEndpoints implements Area {
    private static final Map<StandInServer, OrderEndpoints> BY_SERVER = new WeakHashMap<>();

    private final StandInServer server;
    private final CarEndpoints cars;
    private final ShopEndpoints shops;
    /** All orders: {id, customerId, skuId, supplierId, financeId, agentId, state, createTime, ...}. */
    private final List<JsonObject> orders = new ArrayList<>();
    /** prepayId -> orderId. */
    private final Map<String, Long> prepays = new ConcurrentHashMap<>();
    private final long payMillis;
    private long nextId = 1;

    OrderEndpoints(StandInServer server, JsonObject seed, CarEndpoints cars, ShopEndpoints shops) {
        synchronized (BY_SERVER) {
            BY_SERVER.put(server, this);
        }
        this.server = server;
        this.cars = cars;
        this.shops = shops;
        payMillis = (seed.has("payMinutes") ? seed.get("payMinutes").getAsLong() : 30) * 60_000L;
        long now = System.currentTimeMillis();
        if (seed.has("orders")) {
            for (JsonElement e : seed.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                // The seed gives an order's age in minutes.
                o.addProperty("createTime", now - o.get("ageMinutes").getAsLong() * 60_000L);
                orders.add(o);
                nextId = Math.max(nextId, o.get("id").getAsLong() + 1);
            }
        }
    }

    /** The order store of server (for the pay provider's notice in tests). */
    public static OrderEndpoints of(StandInServer server) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(server);
        }
    }

    /**
     * The pay provider's notice that a payment went through: payInfo is what was paid (the prepay
     * id, or an order string holding "prepay_id=<id>"). Returns false when it names no open prepay.
     */
    public boolean notifyPaid(String payInfo) {
        for (Map.Entry<String, Long> p : prepays.entrySet()) {
            if (payInfo.equals(p.getKey()) || payInfo.contains("prepay_id=" + p.getKey())) {
                JsonObject o = find(p.getValue());
                synchronized (orders) {
                    if (o == null || !"unpaid".equals(state(o))) return false;
                    o.addProperty("state", "purchasing");
                    o.addProperty("paidTime", System.currentTimeMillis());
                }
                prepays.remove(p.getKey());
                return true;
            }
        }
        return false;
    }

    @Override
    public Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        switch (path) {
            case "/h5/order/financesBySku":
            case "/api_m/order/create":
            case "/api_m/order/getPrePayId":
            case "/h5/order/queryOrderPayed":
            case "/h5/order/query":
            case "/h5/order/detail":
            case "/h5/order/cancelOrder":
            case "/h5/order/uploadUserMaterial":
                break;
            default:
                return null;
        }
        if (customer == null) return new Object[]{"401", "未登录", null};
        String customerId = customer.get("id").getAsString();
        switch (path) {
            case "/h5/order/financesBySku": {
                JsonObject sku = car(str(params, "skuId"));
                return sku == null ? fail("车型不存在") : ok(saleWay(sku));
            }
            case "/api_m/order/create":
                return create(params, customerId);
            case "/api_m/order/getPrePayId": {
                JsonObject o = own(params, customerId);
                if (o == null) return fail("订单不存在");
                if (!"unpaid".equals(state(o))) return fail("订单当前不可支付");
                String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
                prepays.put(prepayId, o.get("id").getAsLong());
                JsonObject info = new JsonObject();
                String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                String time = String.valueOf(System.currentTimeMillis() / 1000);
                info.addProperty("appId", "standin");
                info.addProperty("partnerId", "standin");
                info.addProperty("prepayId", prepayId);
                info.addProperty("nonceStr", nonce);
                info.addProperty("timeStamp", time);
                info.addProperty("packageValue", "Sign=WXPay");
                // appId and partnerId are fixed, and the sign is only the hex of a Java String
                // hashCode over the prepay id, nonce and time. A real WeChat Pay app request is
                // signed with the merchant's key, so the real pay SDK would not accept this one.
                info.addProperty("sign", Integer.toHexString((prepayId + nonce + time).hashCode()));
                info.addProperty("payStr", "out_trade_no=" + o.get("id").getAsLong() + "&prepay_id=" + prepayId
                        + "&total_amount=" + money(dbl(sku(o), "deposit")) + "&pay_plat=" + str(params, "payPlat"));
                return ok(info);
            }
            case "/h5/order/queryOrderPayed": {
                JsonObject o = own(params, customerId);
                if (o == null) return fail("订单不存在");
                JsonObject payed = new JsonObject();
                payed.addProperty("payed", o.has("paidTime"));
                return ok(payed);
            }
            case "/h5/order/query": {
                int tab = params.has("orderStatus") ? params.get("orderStatus").getAsInt() : 0;
                int pageNum = Math.max(1, params.has("pageNum") ? params.get("pageNum").getAsInt() : 1);
                int pageSize = Math.max(1, params.has("pageSize") ? params.get("pageSize").getAsInt() : 10);
                List<JsonObject> shown = new ArrayList<>();
                synchronized (orders) {
                    for (JsonObject o : orders) {
                        if (o.get("customerId").getAsString().equals(customerId) && (tab == 0 || tab(state(o)) == tab)) shown.add(o);
                    }
                }
                shown.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
                JsonArray page = new JsonArray();
                for (int i = (pageNum - 1) * pageSize; i < Math.min(shown.size(), pageNum * pageSize); i++) {
                    page.add(listItem(shown.get(i)));
                }
                return ok(page);
            }
            case "/h5/order/detail": {
                JsonObject o = own(params, customerId);
                return o == null ? fail("订单不存在") : ok(detail(o));
            }
            case "/h5/order/cancelOrder": {
                JsonObject o = own(params, customerId);
                if (o == null) return fail("订单不存在");
                String reason = str(params, "refundReason");
                if (reason == null || reason.trim().isEmpty()) return fail("请选择退款原因");
                synchronized (orders) {
                    String state = state(o);
                    if (!"unpaid".equals(state) && !"purchasing".equals(state)) return fail("订单当前不可取消");
                    // A paid deposit is refunded; an unpaid order is just cancelled.
                    o.addProperty("state", "purchasing".equals(state) ? "refunded" : "cancelled");
                    o.addProperty("refundReason", reason);
                    o.addProperty("feedbackInfo", str(params, "feedbackInfo"));
                }
                return ok(new JsonObject());
            }
            case "/h5/order/uploadUserMaterial": {
                for (String field : new String[]{"license_pic", "picture", "bill_pic"}) {
                    if (str(params, field) == null || str(params, field).isEmpty()) return fail("请上传完整资料");
                }
                int n = 0;
                synchronized (orders) {
                    for (JsonObject o : orders) {
                        if (o.get("customerId").getAsString().equals(customerId) && "materials".equals(state(o))) {
                            o.add("materials", params.deepCopy());
                            o.addProperty("state", "approved");
                            n++;
                        }
                    }
                }
                return n == 0 ? fail("没有待上传资料的订单") : ok(new JsonObject());
            }
            default:
                return null;
        }
    }

    private Object[] create(JsonObject params, String customerId) {
        String skuId = str(params, "skuId");
        JsonObject sku = car(skuId);
        if (sku == null) return fail("车型不存在");
        String supplierId = str(params, "supplierId");
        if (shops.shop(supplierId) == null) return fail("请选择门店");
        for (String field : new String[]{"customerName", "customerPhone", "customerIdCard", "getLicenseAddress"}) {
            if (str(params, field) == null || str(params, field).trim().isEmpty()) return fail("请填写完整信息");
        }
        String financeId = str(params, "financeId");
        if (financeId != null && finance(sku, financeId) == null) return fail("购车方案不存在");
        JsonObject o = new JsonObject();
        synchronized (orders) {
            o.addProperty("id", nextId++);
            o.addProperty("customerId", customerId);
            o.addProperty("skuId", skuId);
            o.addProperty("supplierId", supplierId);
            if (financeId != null) o.addProperty("financeId", financeId);
            o.addProperty("agentId", str(params, "agentId"));
            o.addProperty("customerName", str(params, "customerName"));
            o.addProperty("customerPhone", str(params, "customerPhone"));
            o.addProperty("customerIdCard", str(params, "customerIdCard"));
            o.addProperty("getLicenseAddress", str(params, "getLicenseAddress"));
            o.addProperty("state", "unpaid");
            o.addProperty("createTime", System.currentTimeMillis());
            orders.add(o);
        }
        JsonObject id = new JsonObject();
        id.addProperty("orderId", String.valueOf(o.get("id").getAsLong()));
        return ok(id);
    }

    /** The sku's plans: full price, and the instalment plans grouped by down payment. */
    private JsonObject saleWay(JsonObject sku) {
        JsonObject way = new JsonObject();
        way.addProperty("guidePrice", money(dbl(sku, "guidePrice")));
        way.addProperty("discount", money(dbl(sku, "guidePrice") - dbl(sku, "wholesalePrice")));
        way.addProperty("wholesalePrice", money(dbl(sku, "wholesalePrice")));
        Map<String, JsonObject> byDown = new java.util.LinkedHashMap<>();
        for (JsonElement p : sku.getAsJsonArray("plans")) {
            JsonObject f = p.getAsJsonObject();
            if (!f.has("period")) continue; // the full payment is the 全款 choice
            double down = dbl(f, "downPayment");
            JsonObject node = byDown.computeIfAbsent(String.valueOf(down), k -> {
                JsonObject n = new JsonObject();
                n.addProperty("content", "首付" + Math.round(down * 100 / dbl(sku, "wholesalePrice")) + "%");
                n.addProperty("tag", "¥" + money(down));
                n.add("children", new JsonArray());
                return n;
            });
            JsonObject child = new JsonObject();
            child.addProperty("content", f.get("period").getAsInt() + "期");
            child.addProperty("tag", "月供¥" + money(dbl(f, "monthlyPay")));
            child.addProperty("financeId", f.get("id").getAsLong());
            node.getAsJsonArray("children").add(child);
        }
        JsonArray nodes = new JsonArray();
        byDown.values().forEach(nodes::add);
        way.add("stageNodes", nodes);
        return way;
    }

    private JsonObject listItem(JsonObject o) {
        JsonObject sku = sku(o);
        JsonObject f = finance(sku, str(o, "financeId"));
        String state = state(o);
        JsonObject supplier = shops.shop(str(o, "supplierId"));
        JsonObject agent = shops.agent(str(o, "agentId"));
        JsonObject item = new JsonObject();
        item.addProperty("id", o.get("id").getAsLong());
        item.addProperty("agentName", agent == null ? "" : str(agent, "agentName"));
        item.addProperty("agentPhone", agent == null ? "" : str(agent, "agentPhone"));
        item.addProperty("coverImg", str(sku, "carImg"));
        item.addProperty("catalogname", str(sku, "catalogname"));
        item.addProperty("catalogId", str(sku, "catalogId"));
        item.addProperty("seriesId", str(sku, "seriesId"));
        item.addProperty("color", str(sku, "color"));
        item.addProperty("getLicenseAddress", str(o, "getLicenseAddress"));
        item.addProperty("deposit", dbl(sku, "deposit"));
        item.addProperty("financeType", f == null ? 1 : 2);
        item.addProperty("period", f == null ? 0 : f.get("period").getAsInt());
        item.addProperty("monthlyPay", dbl(f, "monthlyPay"));
        item.addProperty("guidePrice", money(dbl(sku, "guidePrice")));
        item.addProperty("wholesalePrice", money(dbl(sku, "wholesalePrice")));
        item.addProperty("preferentialPrice", (int) Math.round(dbl(sku, "guidePrice") - dbl(sku, "wholesalePrice")));
        item.addProperty("priceName", "零售价");
        item.addProperty("totalFee", money(total(sku)));
        item.addProperty("finalPaymentShow", finalPayment(sku, f));
        item.addProperty("remainSeconds", remainSeconds(o));
        item.addProperty("supplierName", str(supplier, "shopName"));
        item.addProperty("supplierPhone", str(supplier, "phone"));
        item.addProperty("orderStatus", listStatus(state));
        item.addProperty("orderStatusStr", new String[]{"", "待付款", "进行中", "已完成", "已取消"}[tab(state)]);
        item.addProperty("orderSubStatusStr", f == null ? "全款购车" : "分期购车");
        item.addProperty("orderStatusColor", tab(state) == 4 ? "#FF999999" : "#FFFF7D22");
        item.addProperty("btnCode", btnCode(state));
        return item;
    }

    private JsonObject detail(JsonObject o) {
        JsonObject sku = sku(o);
        JsonObject f = finance(sku, str(o, "financeId"));
        String state = state(o);
        JsonObject supplier = shops.shop(str(o, "supplierId"));
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o.get("id").getAsLong());
        d.addProperty("carImg", str(sku, "carImg"));
        d.addProperty("catalogname", str(sku, "catalogname"));
        d.addProperty("color", str(sku, "color"));
        d.addProperty("getLicenseAddress", str(o, "getLicenseAddress"));
        d.addProperty("deposit", money(o.has("paidTime") ? dbl(sku, "deposit") : 0)); // the deposit paid
        d.addProperty("financeType", f == null ? 1 : 2);
        d.addProperty("downPayment", money(dbl(f, "downPayment")));
        d.addProperty("monthlyPay", f == null ? "" : money(dbl(f, "monthlyPay")));
        d.addProperty("period", f == null ? 0 : f.get("period").getAsInt());
        d.addProperty("finalPaymentShow", money(finalPayment(sku, f)));
        d.addProperty("getCarPay", money(finalPayment(sku, f)));
        d.addProperty("logisticsFee", money(dbl(sku, "logisticsFee")));
        d.addProperty("serviceFee", money(dbl(sku, "serviceFee")));
        d.addProperty("priceName", "零售价");
        d.addProperty("wholesalePrice", money(dbl(sku, "wholesalePrice")));
        d.addProperty("supplierName", str(supplier, "shopName"));
        d.addProperty("supplierPhone", str(supplier, "phone"));
        d.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(o.get("createTime").getAsLong())));
        d.addProperty("orderStatus", listStatus(state));
        d.addProperty("remainSeconds", remainSeconds(o));
        d.addProperty("rejectReason", "");
        String[] show;
        switch (state) {
            case "unpaid": show = new String[]{"1", "待支付", "请在倒计时结束前支付定金，超时订单将自动取消"}; break;
            case "purchasing": show = new String[]{"2", "拟定采购中", "定金已支付，门店正在为您采购车辆"}; break;
            case "materials": show = new String[]{"10", "等待上传资料", "车辆已到店，请上传上牌资料"}; break;
            case "approved": show = new String[]{"7", "审核通过", "资料审核通过，请联系门店提车"}; break;
            case "finished": show = new String[]{"7", "已完成", "您已提车，订单已完成"}; break;
            case "refunded": show = new String[]{"3", "退款完成", "订单已取消，定金已原路退回"}; break;
            default: show = new String[]{"8", "订单取消", o.has("paidTime") ? "订单已取消" : "订单已取消（超时未支付或主动取消）"}; break;
        }
        d.addProperty("orderShowStatus", Integer.parseInt(show[0]));
        d.addProperty("orderShowStatusDesc", show[1]);
        d.addProperty("orderTopStatusDesc", show[2]);
        return d;
    }

    /** The order's state; an unpaid order past its pay time (payMinutes) is cancelled here. */
    private String state(JsonObject o) {
        synchronized (orders) {
            if ("unpaid".equals(o.get("state").getAsString()) && remainSeconds(o) == 0) {
                o.addProperty("state", "cancelled");
            }
            return o.get("state").getAsString();
        }
    }

    private long remainSeconds(JsonObject o) {
        if (!"unpaid".equals(o.get("state").getAsString())) return 0;
        // A sku may give a pay time of its own (its seed "payMinutes").
        JsonObject sku = sku(o);
        long pay = sku != null && sku.has("payMinutes") ? (long) (sku.get("payMinutes").getAsDouble() * 60_000L) : payMillis;
        return Math.max(0, o.get("createTime").getAsLong() + pay - System.currentTimeMillis()) / 1000;
    }

    /** The order list's tab: 1 待付款, 2 进行中, 3 已完成, 4 已取消. */
    private static int tab(String state) {
        switch (state) {
            case "unpaid": return 1;
            case "purchasing": case "materials": case "approved": return 2;
            case "finished": return 3;
            default: return 4;
        }
    }

    private static int listStatus(String state) {
        switch (state) {
            case "unpaid": return 1;
            case "purchasing": return 2;
            case "materials": return 10;
            case "approved": return 7;
            case "finished": return 11;
            case "refunded": return 3;
            default: return 8;
        }
    }

    /** The row's button: 1 upload materials, 2 pay the deposit, 3 call the store, 0 none. */
    private static int btnCode(String state) {
        switch (state) {
            case "unpaid": return 2;
            case "materials": return 1;
            case "purchasing": case "approved": return 3;
            default: return 0;
        }
    }

    private JsonObject own(JsonObject params, String customerId) {
        String id = str(params, "orderId");
        if (id == null) return null;
        JsonObject o;
        try {
            o = find(Long.parseLong(id));
        } catch (NumberFormatException e) {
            return null;
        }
        return o != null && o.get("customerId").getAsString().equals(customerId) ? o : null;
    }

    private JsonObject find(long id) {
        synchronized (orders) {
            for (JsonObject o : orders) {
                if (o.get("id").getAsLong() == id) return o;
            }
        }
        return null;
    }

    private JsonObject sku(JsonObject o) {
        return car(str(o, "skuId"));
    }

    /** The car of a sku as the car store sells it: model, colour, picture, prices and fees in yuan, plans. */
    private JsonObject car(String skuId) {
        JsonObject spu = cars.modelOfSku(skuId);
        if (spu == null) return null;
        JsonObject sku = CarEndpoints.sku(spu, skuId);
        JsonObject fees = cars.fees();
        JsonObject car = new JsonObject();
        car.addProperty("catalogname", cars.modelDes(spu));
        car.addProperty("catalogId", spu.get("spuId").getAsString());
        car.addProperty("seriesId", spu.get("seriesId").getAsString());
        car.addProperty("color", CarEndpoints.colour(spu, sku));
        car.addProperty("carImg", CarEndpoints.url(server, spu.getAsJsonArray("images").get(0).getAsString()));
        car.addProperty("guidePrice", Math.round(spu.get("guidePrice").getAsDouble() * 10000));
        car.addProperty("wholesalePrice", Math.round(spu.get("price").getAsDouble() * 10000));
        car.add("deposit", fees.get("depositYuan"));
        car.add("logisticsFee", fees.get("logisticsFee"));
        car.add("serviceFee", fees.get("serviceFee"));
        if (sku.has("payMinutes")) car.add("payMinutes", sku.get("payMinutes"));
        car.add("plans", cars.plans(spu));
        return car;
    }

    /** The sku's instalment plan of financeId, or null. */
    private static JsonObject finance(JsonObject sku, String financeId) {
        if (financeId == null) return null;
        for (JsonElement p : sku.getAsJsonArray("plans")) {
            JsonObject f = p.getAsJsonObject();
            if (f.has("period") && f.get("id").getAsString().equals(financeId)) return f;
        }
        return null;
    }

    private static double total(JsonObject sku) {
        return dbl(sku, "wholesalePrice") + dbl(sku, "logisticsFee") + dbl(sku, "serviceFee");
    }

    /** Paid at pick-up: the rest of the price (or the down payment) plus fees, less the deposit. */
    private static double finalPayment(JsonObject sku, JsonObject f) {
        double price = f == null ? dbl(sku, "wholesalePrice") : dbl(f, "downPayment");
        return round(price + dbl(sku, "logisticsFee") + dbl(sku, "serviceFee") - dbl(sku, "deposit"));
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double dbl(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsDouble() : 0;
    }


}
