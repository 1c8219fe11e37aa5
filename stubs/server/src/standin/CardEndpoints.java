package standin;

// Stand-in backend: the first-service-card application (vehicle and ID recognition, VIN check,
// identity check, applications and their history), seeded from seed.json "card"; a vehicle's model
// is the car store's (CarEndpoints). Recognition
// reads the fields from text carried in the uploaded picture itself: the tEXt chunks of a PNG
// (keyword = field name, text = UTF-8 value). A picture without them is not recognised.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class CardEndpoints implements Area {
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    /** vin -> the vehicle sold (owner's ID number, model, special series, verified customers). */
    private final List<JsonObject> vehicles = new ArrayList<>();
    /** All applications (the app's ApplyInfo fields plus id, customerId, status ...). */
    private final List<JsonObject> applications = new ArrayList<>();
    private long nextId = 1;

    CardEndpoints(JsonObject seed, CarEndpoints cars) {
        if (seed.has("vehicles")) for (JsonElement e : seed.getAsJsonArray("vehicles")) vehicles.add(e.getAsJsonObject().deepCopy());
        for (JsonObject v : vehicles) {
            // the vehicle's model is the car store's
            JsonObject spu = cars.model(str(v, "catalogId"));
            v.add("seriesId", spu.get("seriesId"));
            v.addProperty("catalogname", cars.modelDes(spu));
            v.addProperty("carModel", cars.modelDes(spu));
        }
        if (seed.has("applications")) for (JsonElement e : seed.getAsJsonArray("applications")) applications.add(e.getAsJsonObject().deepCopy());
        for (JsonObject a : applications) nextId = Math.max(nextId, a.get("id").getAsLong() + 1);
    }

    @Override
    public synchronized Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        switch (path) {
            case "/h5/order/getVehicleLicenseByOCR":
            case "/h5/thirdParty/IdCardOCRImgUrl":
            case "/h5/thirdParty/BizLicenseOCRImgUrl":
            case "/h5/firstMaintainCard/getInfoByVin":
            case "/h5/firstMaintainCard/checkIdentity":
            case "/h5/firstMaintainCard/addSBKApply":
            case "/h5/firstMaintainCard/recordSearch":
                break;
            default:
                return null;
        }
        if (customer == null) return new Object[]{"401", "未登录", null};
        String me = customer.get("id").getAsString();
        switch (path) {
            case "/h5/order/getVehicleLicenseByOCR": {
                // the card application names its part "vehicleLicense", the order materials "file"
                String part = str(params, "vehicleLicense") != null ? str(params, "vehicleLicense") : str(params, "file");
                byte[] picture = part == null ? null : Base64.getDecoder().decode(part);
                JsonObject fields = textOf(picture);
                if (fields == null || !fields.has("vin")) return fail("识别失败，请上传清晰的行驶证照片");
                String key = "ocr/vehicleLicense/" + UUID.randomUUID() + ".png";
                server.putFile(key, picture);
                JsonObject info = new JsonObject();
                info.addProperty("url", key);
                info.addProperty("fullUrl", server.baseUrl() + "cos/" + key);
                info.add("data", fields);
                return ok(info);
            }
            case "/h5/thirdParty/IdCardOCRImgUrl":
            case "/h5/thirdParty/BizLicenseOCRImgUrl": {
                String url = str(params, "imgUrl");
                JsonObject fields = textOf(url == null ? null : server.file(cosKey(url)));
                if (fields == null || !fields.has("name")) return fail("未识别到证件信息，请重新上传");
                fields.addProperty("url", url);
                return ok(fields);
            }
            case "/h5/firstMaintainCard/getInfoByVin": {
                for (String field : new String[]{"plate_no", "owner", "vin", "engine_no", "register_date", "issue_date", "license_pic"}) {
                    if (str(params, field) == null || str(params, field).trim().isEmpty()) return fail("行驶证信息不完整");
                }
                JsonObject vehicle = vehicle(str(params, "vin"));
                if (vehicle == null) return fail("未查询到该车辆的购车信息，请核对车辆识别代码");
                JsonObject reply = new JsonObject();
                reply.addProperty("isSpecialSerial", bool(vehicle, "isSpecialSerial"));
                if (claimedByOther(vehicle, me) && !verified(vehicle, me)) {
                    // someone else has claimed this car: the owner must prove it with the ID number
                    reply.addProperty("needCheck", true);
                    reply.addProperty("canNext", false);
                    return ok(reply);
                }
                JsonObject own = latest(me, str(params, "vin"));
                JsonObject apply = own != null ? own.deepCopy() : new JsonObject();
                if (own == null) {
                    apply.addProperty("vin", str(params, "vin"));
                    apply.addProperty("purchaseType", 0);
                    apply.addProperty("customerName", str(params, "owner"));
                    apply.addProperty("companyName", str(params, "owner"));
                    apply.addProperty("ownerPhone", str(customer, "customerPhone"));
                }
                apply.addProperty("carLicenseNumber", str(params, "plate_no"));
                apply.addProperty("license", str(params, "license_pic"));
                reply.add("applyInfo", apply);
                reply.addProperty("canNext", true);
                reply.addProperty("needCheck", false);
                return ok(reply);
            }
            case "/h5/firstMaintainCard/checkIdentity": {
                JsonObject vehicle = vehicle(str(params, "vin"));
                if (vehicle == null) return fail("未查询到该车辆");
                boolean match = str(params, "idCardNum") != null && str(params, "idCardNum").equalsIgnoreCase(str(vehicle, "ownerIdNumber"));
                if (match) {
                    if (!vehicle.has("verified")) vehicle.add("verified", new JsonArray());
                    vehicle.getAsJsonArray("verified").add(me);
                }
                return ok(match);
            }
            case "/h5/firstMaintainCard/addSBKApply":
                return apply(params, me);
            default: { // recordSearch
                if (str(params, "customerId") != null && !me.equals(str(params, "customerId"))) return fail("无权查看");
                List<JsonObject> own = new ArrayList<>();
                for (JsonObject a : applications) if (me.equals(str(a, "customerId"))) own.add(a);
                own.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
                int pageNum = (int) Math.max(1, num(params, "pageNum", 1));
                int pageSize = (int) Math.max(1, num(params, "pageSize", 10));
                JsonArray list = new JsonArray();
                for (int i = (pageNum - 1) * pageSize; i < Math.min(own.size(), pageNum * pageSize); i++) {
                    JsonObject a = own.get(i);
                    JsonObject row = new JsonObject();
                    // stored name -> the reply's name (the app's CardInsure)
                    String[][] names = {{"id", "id"}, {"applyTime", "applyTime"}, {"status", "auditStatus"}, {"statusColor", "statusColor"},
                            {"rejectReason", "rejectReason"}, {"carImg", "coverImg"}, {"carModel", "catalogname"}, {"buyTime", "purchaseTime"},
                            {"deliveryNO", "expressNumber"}, {"activeNO", "activationCode"}};
                    for (String[] n : names) {
                        if (a.has(n[0])) row.add(n[1], a.get(n[0]));
                    }
                    row.add("carVin", a.get("vin"));
                    list.add(row);
                }
                int pages = (own.size() + pageSize - 1) / pageSize;
                JsonObject page = new JsonObject();
                page.add("list", list);
                page.addProperty("total", own.size());
                page.addProperty("pageNum", pageNum);
                page.addProperty("pageSize", pageSize);
                page.addProperty("pages", pages);
                page.addProperty("isFirstPage", pageNum == 1);
                page.addProperty("hasNextPage", pageNum < pages);
                return ok(page);
            }
        }
    }

    /** addSBKApply: checks the form, asks to confirm before replacing a pending application. */
    private Object[] apply(JsonObject params, String me) {
        JsonObject vehicle = vehicle(str(params, "vin"));
        if (vehicle == null) return fail("未查询到该车辆");
        if (claimedByOther(vehicle, me) && !verified(vehicle, me)) return fail("该车辆已被领取，请先验证身份");
        boolean personal = num(params, "purchaseType", 0) != 1;
        String[] required = personal
                ? new String[]{"customerName", "customerIdNumber", "idFrontPic", "idBackPic"}
                : new String[]{"companyName", "companyUSCC", "businessLicensePic"};
        for (String f : required) if (blank(params, f)) return fail(personal ? "请完善个人证件信息" : "请完善企业证件信息");
        for (String f : new String[]{"insurancePic", "billPic", "license", "ownerPhone", "carLicenseNumber", "expressContact", "expressPhone", "expressAddress"}) {
            if (blank(params, f)) return fail("请完善申请信息");
        }
        JsonObject pending = latest(me, str(params, "vin"));
        if (pending != null && "审核中".equals(str(pending, "status")) && num(params, "forceSubmit", 0) != 1) {
            JsonObject dialog = new JsonObject();
            dialog.addProperty("needCheck", true);
            dialog.addProperty("title", "提示");
            dialog.addProperty("content", "该车辆已有审核中的申请，确定用本次资料覆盖吗？");
            dialog.addProperty("confirmText", "确定");
            dialog.addProperty("cancelText", "取消");
            return ok(dialog);
        }
        if (pending != null && "审核中".equals(str(pending, "status"))) applications.remove(pending);
        JsonObject a = params.deepCopy();
        a.remove("forceSubmit");
        a.addProperty("id", nextId++);
        a.addProperty("customerId", me);
        a.addProperty("status", "审核中");
        a.addProperty("statusColor", "#FFFF8A00");
        a.addProperty("applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        a.addProperty("carModel", str(vehicle, "carModel"));
        a.addProperty("carImg", str(vehicle, "carImg"));
        a.addProperty("buyTime", str(vehicle, "buyTime"));
        applications.add(a);
        JsonObject done = new JsonObject();
        done.addProperty("needCheck", false);
        done.addProperty("seriesId", str(vehicle, "seriesId"));
        done.addProperty("catalogId", str(vehicle, "catalogId"));
        done.addProperty("catalogname", str(vehicle, "catalogname"));
        return ok(done);
    }

    /** The tEXt chunks of a PNG as {keyword: text}, or null when there are none. */
    static JsonObject textOf(byte[] png) {
        if (png == null || png.length < PNG.length) return null;
        for (int i = 0; i < PNG.length; i++) if (png[i] != PNG[i]) return null;
        JsonObject fields = new JsonObject();
        for (int at = PNG.length; at + 8 <= png.length; ) {
            int length = ((png[at] & 0xff) << 24) | ((png[at + 1] & 0xff) << 16) | ((png[at + 2] & 0xff) << 8) | (png[at + 3] & 0xff);
            String type = new String(png, at + 4, 4, StandardCharsets.ISO_8859_1);
            int data = at + 8;
            if (length < 0 || data + length > png.length) break;
            if (type.equals("tEXt")) {
                int zero = data;
                while (zero < data + length && png[zero] != 0) zero++;
                if (zero < data + length) {
                    fields.addProperty(new String(png, data, zero - data, StandardCharsets.ISO_8859_1),
                            new String(png, zero + 1, data + length - zero - 1, StandardCharsets.UTF_8));
                }
            }
            at = data + length + 4;
        }
        return fields.size() == 0 ? null : fields;
    }

    /** "bucket/key" of a URL the COS stand-in handed out (…/cos/bucket/key). */
    private static String cosKey(String url) {
        String path = URI.create(url).getPath();
        int at = path.indexOf("/cos/");
        return at < 0 ? path : path.substring(at + "/cos/".length());
    }

    private JsonObject vehicle(String vin) {
        for (JsonObject v : vehicles) if (vin != null && vin.equalsIgnoreCase(str(v, "vin"))) return v;
        return null;
    }

    private JsonObject latest(String me, String vin) {
        JsonObject found = null;
        for (JsonObject a : applications) {
            if (me.equals(str(a, "customerId")) && vin != null && vin.equalsIgnoreCase(str(a, "vin"))) found = a;
        }
        return found;
    }

    /** Claimed when marked so in the seed or when another customer has applied for the car. */
    private boolean claimedByOther(JsonObject vehicle, String me) {
        if (bool(vehicle, "claimed")) return true;
        for (JsonObject a : applications) {
            if (!me.equals(str(a, "customerId")) && str(vehicle, "vin").equalsIgnoreCase(str(a, "vin"))) return true;
        }
        return false;
    }

    private static boolean verified(JsonObject vehicle, String me) {
        return vehicle.has("verified") && vehicle.getAsJsonArray("verified").contains(new com.google.gson.JsonPrimitive(me));
    }

    private static boolean blank(JsonObject o, String name) {
        return str(o, name) == null || str(o, name).trim().isEmpty();
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }




}
