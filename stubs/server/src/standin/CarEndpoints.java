package standin;

// Stand-in backend: the car tab's endpoints (index page, car lists and search, brands and series,
// a car's buying info, finance plans and parameter table) over the car store, seeded from the
// seed's "cars" data: brands, series, spus (a model with its colours and SKUs), fee and finance
// rates. The other areas read their cars, models and plans from this store.

import static standin.Replies.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class CarEndpoints implements Area {
    private final JsonObject seed;
    private final Map<Long, JsonObject> brands = new LinkedHashMap<>();
    private final Map<Long, JsonObject> series = new LinkedHashMap<>();
    private final Map<Long, JsonObject> spus = new LinkedHashMap<>();

    CarEndpoints(JsonObject carsSeed) {
        seed = carsSeed;
        for (JsonElement b : array(seed, "brands")) brands.put(b.getAsJsonObject().get("brandId").getAsLong(), b.getAsJsonObject());
        for (JsonElement s : array(seed, "series")) series.put(s.getAsJsonObject().get("seriesId").getAsLong(), s.getAsJsonObject());
        for (JsonElement s : array(seed, "spus")) spus.put(s.getAsJsonObject().get("spuId").getAsLong(), s.getAsJsonObject());
    }

    @Override
    public Object[] route(String path, JsonObject params, JsonObject customer, StandInServer server) {
        switch (path) {
            case "/h5/carSpu/indexPage": {
                JsonObject index = seed.getAsJsonObject("index").deepCopy();
                for (JsonElement b : index.getAsJsonArray("banners")) {
                    JsonObject banner = b.getAsJsonObject();
                    banner.addProperty("img", url(server, banner.get("img").getAsString()));
                    // the banner's page is an H5 page on this server
                    banner.addProperty("url", absolute(server, str(banner, "url")));
                }
                index.add("categories", seed.getAsJsonArray("categories").deepCopy());
                return ok(index);
            }
            case "/h5/carSpu/carSpuList": {
                Long categoryId = longParam(params, "categoryId");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject spu : spus.values()) {
                    if (categoryId == null || contains(spu.getAsJsonArray("categories"), categoryId)) found.add(spu);
                }
                return ok(page(server, found, params));
            }
            case "/h5/carSpu/getCarSpu":
                return ok(page(server, search(params), params));
            case "/h5/carSpu/getCarBrand": {
                Map<String, JsonArray> groups = new TreeMap<>();
                for (JsonObject b : brands.values()) {
                    JsonObject brand = b.deepCopy();
                    brand.addProperty("brandIcon", url(server, b.get("brandIcon").getAsString()));
                    String letter = b.get("py").getAsString().substring(0, 1).toUpperCase(Locale.ROOT);
                    groups.computeIfAbsent(letter, k -> new JsonArray()).add(brand);
                }
                JsonArray letters = new JsonArray();
                groups.forEach((letter, list) -> {
                    JsonObject group = new JsonObject();
                    group.addProperty("firstLetter", letter);
                    group.add("brands", list);
                    letters.add(group);
                });
                return ok(letters);
            }
            case "/h5/carSpu/getCarSeries": {
                Long brandId = longParam(params, "brandId");
                if (brandId == null || !brands.containsKey(brandId)) return new Object[]{"500", "品牌不存在", null};
                JsonArray list = new JsonArray();
                for (JsonObject s : series.values()) {
                    if (s.get("brandId").getAsLong() != brandId) continue;
                    JsonObject one = new JsonObject();
                    one.add("seriesId", s.get("seriesId"));
                    one.add("seriesName", s.get("seriesName"));
                    list.add(one);
                }
                return ok(list);
            }
            case "/h5/carSpu/buyInfo": {
                JsonObject spu = spu(params);
                return spu == null ? new Object[]{"500", "车型不存在", null} : ok(detail(server, spu));
            }
            case "/h5/carSpu/paramDetail": {
                JsonObject spu = spu(params);
                return spu == null ? new Object[]{"500", "车型不存在", null} : ok(paramTable(spu));
            }
            case "/h5/carSpu/financeListBySku": {
                JsonObject spu = modelOfSku(stringParam(params, "skuId"));
                return spu == null ? new Object[]{"500", "sku不存在", null} : ok(plans(spu));
            }
            default:
                return null;
        }
    }

    /** The spus matching the search filters, ordered by precedence (1 price, 2 discount). */
    private List<JsonObject> search(JsonObject params) {
        String keyword = stringParam(params, "keyword");
        Long brandId = longParam(params, "brandId");
        Long seriesId = longParam(params, "seriesId");
        Long priceLevel = longParam(params, "priceLevel");
        Long minPrice = longParam(params, "minPrice");
        Long maxPrice = longParam(params, "maxPrice");
        Long precedence = longParam(params, "precedence");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject spu : spus.values()) {
            JsonObject s = series.get(spu.get("seriesId").getAsLong());
            JsonObject b = brands.get(s.get("brandId").getAsLong());
            double price = spu.get("price").getAsDouble();
            if (keyword != null && !keyword.trim().isEmpty()) {
                String text = b.get("brandName").getAsString() + " " + modelDes(spu);
                if (!text.toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT))) continue;
            }
            if (brandId != null && b.get("brandId").getAsLong() != brandId) continue;
            if (seriesId != null && s.get("seriesId").getAsLong() != seriesId) continue;
            if (priceLevel != null && !inLevel(price, priceLevel.intValue())) continue;
            if (minPrice != null && price < minPrice) continue;
            if (maxPrice != null && price > maxPrice) continue;
            found.add(spu);
        }
        if (precedence != null && precedence == 1) {
            found.sort(Comparator.comparingDouble(spu -> spu.get("price").getAsDouble()));
        } else if (precedence != null && precedence == 2) {
            found.sort(Comparator.comparingDouble((JsonObject spu) -> discount(spu)).reversed());
        }
        return found;
    }

    /** Price levels of the search (万): 1 below 10, 2 10–15, 3 15–20, 4 20 and above. */
    private static boolean inLevel(double price, int level) {
        switch (level) {
            case 1: return price < 10;
            case 2: return price >= 10 && price < 15;
            case 3: return price >= 15 && price < 20;
            case 4: return price >= 20;
            default: return true;
        }
    }

    private static double discount(JsonObject spu) {
        return spu.get("guidePrice").getAsDouble() - spu.get("price").getAsDouble();
    }

    /** One page of spus as car list items. */
    private JsonObject page(StandInServer server, List<JsonObject> found, JsonObject params) {
        List<JsonElement> cars = new ArrayList<>();
        for (JsonObject spu : found) cars.add(carItem(server, spu));
        return pageOf(cars, params);
    }

    private static JsonObject pageOf(List<? extends JsonElement> all, JsonObject params) {
        Long num = longParam(params, "pageNum");
        Long size = longParam(params, "pageSize");
        int pageNum = num == null ? 1 : (int) Math.max(1, num);
        int pageSize = size == null ? 10 : (int) Math.max(1, size);
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) list.add(all.get(i));
        int pages = (all.size() + pageSize - 1) / pageSize;
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageNum", pageNum);
        page.addProperty("pageSize", pageSize);
        page.addProperty("size", list.size());
        page.addProperty("total", all.size());
        page.addProperty("pages", pages);
        page.addProperty("isFirstPage", pageNum == 1);
        page.addProperty("isLastPage", pageNum >= pages);
        page.addProperty("hasPreviousPage", pageNum > 1);
        page.addProperty("hasNextPage", pageNum < pages);
        return page;
    }

    private JsonObject carItem(StandInServer server, JsonObject spu) {
        JsonArray labels = spu.getAsJsonArray("labels");
        JsonObject car = new JsonObject();
        car.addProperty("carId", spu.get("spuId").getAsString());
        car.addProperty("carPicUrl", url(server, spu.getAsJsonArray("images").get(0).getAsString()));
        car.addProperty("tagContent", labels.size() > 0 ? labels.get(0).getAsString() : null);
        car.addProperty("tagRow2", labels.size() > 1 ? labels.get(1).getAsString() : null);
        car.addProperty("modelDes", modelDes(spu));
        car.addProperty("priceCarSearch", wan(spu.get("price").getAsDouble()) + "万");
        car.addProperty("priceGuideCarSearch", "指导价" + wan(spu.get("guidePrice").getAsDouble()) + "万");
        JsonObject cheapest = null;
        for (JsonElement p : plans(spu)) {
            JsonObject plan = p.getAsJsonObject();
            if (!"分期".equals(plan.get("financeType").getAsString())) continue;
            if (cheapest == null || plan.get("monthlyPay").getAsLong() < cheapest.get("monthlyPay").getAsLong()) cheapest = plan;
        }
        car.addProperty("firstRowItem4", cheapest == null ? null : "月供" + cheapest.get("monthlyPay").getAsString() + "元起");
        return car;
    }

    /** A model's name: its series, then its trim ("奥迪A4L 2024款 40 TFSI 豪华动感型"). */
    String modelDes(JsonObject spu) {
        return series.get(spu.get("seriesId").getAsLong()).get("seriesName").getAsString() + " " + spu.get("trim").getAsString();
    }

    /** The buying info of one spu (the CarDetail fields), fees worked out from its price. */
    private JsonObject detail(StandInServer server, JsonObject spu) {
        JsonObject fees = seed.getAsJsonObject("fees");
        JsonObject s = series.get(spu.get("seriesId").getAsLong());
        JsonObject b = brands.get(s.get("brandId").getAsLong());
        long price = Math.round(spu.get("price").getAsDouble() * 10000);
        long tax = Math.round(price / 1.13 * 0.1);
        long insurance = Math.round(price * fees.get("insuranceRate").getAsDouble());
        long license = fees.get("licenseFee").getAsLong();
        long logistics = fees.get("logisticsFee").getAsLong();
        long service = fees.get("serviceFee").getAsLong();
        JsonObject d = new JsonObject();
        d.addProperty("catalog", modelDes(spu));
        d.addProperty("catalogId", spu.get("spuId").getAsString());
        d.addProperty("seriesId", s.get("seriesId").getAsString());
        d.addProperty("coverImg", url(server, spu.getAsJsonArray("images").get(0).getAsString()));
        d.add("images", urls(server, spu.getAsJsonArray("images")));
        d.add("video", urls(server, spu.getAsJsonArray("video")));
        d.add("labels", spu.getAsJsonArray("labels").deepCopy());
        d.addProperty("priceName", "优惠价");
        d.addProperty("preferentialPrice", wan(spu.get("price").getAsDouble()));
        d.addProperty("wholesalePrice", wan(spu.get("price").getAsDouble()));
        d.addProperty("guidePrice", wan(spu.get("guidePrice").getAsDouble()));
        d.addProperty("deposit", fees.get("depositYuan").getAsString());
        d.addProperty("estimatedTax", String.valueOf(tax));
        d.addProperty("estimatedInsurance", String.valueOf(insurance));
        d.addProperty("estimatedLicenseFee", String.valueOf(license));
        d.addProperty("logisticsFee", String.valueOf(logistics));
        d.addProperty("serviceFee", String.valueOf(service));
        d.addProperty("totalFee", String.valueOf(price + tax + insurance + license + logistics + service));
        d.addProperty("hasFenqi", true);
        JsonArray params = new JsonArray();
        params.add(param("品牌", b.get("brandName").getAsString()));
        params.add(param("车系", s.get("seriesName").getAsString()));
        params.add(param("级别", s.get("level").getAsString()));
        params.add(param("能源类型", s.get("energy").getAsString()));
        params.add(param("指导价", wan(spu.get("guidePrice").getAsDouble()) + "万"));
        params.add(param("可选颜色", spu.getAsJsonArray("colours").size() + "种"));
        d.add("paramsList", params);
        JsonArray colour = new JsonArray();
        JsonObject spec = new JsonObject();
        spec.addProperty("specName", "颜色");
        spec.add("valueList", spu.getAsJsonArray("colours").deepCopy());
        colour.add(spec);
        d.add("specList", colour);
        d.add("skuList", spu.getAsJsonArray("skus").deepCopy());
        d.add("advantage", urls(server, single(spu.get("highlight").getAsString())));
        d.add("attention", urls(server, single(seed.get("purchaseFlow").getAsString())));
        d.add("servicePromise", urls(server, single(seed.get("servicePromise").getAsString())));
        return d;
    }

    /** The parameter table: one map of group name to rows of label -> values. */
    private JsonArray paramTable(JsonObject spu) {
        JsonObject s = series.get(spu.get("seriesId").getAsLong());
        JsonObject b = brands.get(s.get("brandId").getAsLong());
        JsonObject groups = new JsonObject();
        JsonArray basic = new JsonArray();
        basic.add(row("厂商", b.get("brandName").getAsString()));
        basic.add(row("车型", modelDes(spu)));
        basic.add(row("级别", s.get("level").getAsString()));
        basic.add(row("能源类型", s.get("energy").getAsString()));
        basic.add(row("官方指导价", wan(spu.get("guidePrice").getAsDouble()) + "万"));
        groups.add("基本参数", basic);
        JsonArray body = new JsonArray();
        JsonObject colours = new JsonObject();
        JsonArray values = new JsonArray();
        for (JsonElement c : spu.getAsJsonArray("colours")) values.add(c.getAsJsonObject().get("specValue"));
        colours.add("外观颜色", values);
        body.add(colours);
        groups.add("车身", body);
        JsonArray table = new JsonArray();
        table.add(groups);
        return table;
    }

    /** Full payment, then one instalment plan per down-payment ratio and period. */
    JsonArray plans(JsonObject spu) {
        JsonObject finance = seed.getAsJsonObject("finance");
        double rate = finance.get("yearRate").getAsDouble();
        long price = Math.round(spu.get("price").getAsDouble() * 10000);
        long spuId = spu.get("spuId").getAsLong();
        JsonArray plans = new JsonArray();
        int id = 1;
        JsonObject full = new JsonObject();
        full.addProperty("id", spuId * 100 + id++);
        full.addProperty("spuId", spuId);
        full.addProperty("financeType", "全款");
        full.addProperty("downPayment", String.valueOf(price));
        plans.add(full);
        for (JsonElement r : finance.getAsJsonArray("downRatios")) {
            for (JsonElement p : finance.getAsJsonArray("periods")) {
                int period = p.getAsInt();
                long down = Math.round(price * r.getAsDouble());
                long monthly = Math.round((price - down) * (1 + rate * period / 12.0) / period);
                JsonObject plan = new JsonObject();
                plan.addProperty("id", spuId * 100 + id++);
                plan.addProperty("spuId", spuId);
                plan.addProperty("financeType", "分期");
                plan.addProperty("interestRate", String.format(Locale.ROOT, "%.1f%%", rate * 100));
                plan.addProperty("downPayment", String.valueOf(down));
                plan.addProperty("monthlyPay", String.valueOf(monthly));
                plan.addProperty("period", String.valueOf(period));
                plan.addProperty("finalPayment", "0");
                plans.add(plan);
            }
        }
        return plans;
    }

    private JsonObject spu(JsonObject params) {
        Long spuId = longParam(params, "spuId");
        return spuId == null ? null : spus.get(spuId);
    }

    /** The model (spu) of id, or null. */
    JsonObject model(String id) {
        for (JsonObject spu : spus.values()) if (spu.get("spuId").getAsString().equals(id)) return spu;
        return null;
    }

    /** The model selling the sku of id, or null. */
    JsonObject modelOfSku(String skuId) {
        for (JsonObject spu : spus.values()) if (sku(spu, skuId) != null) return spu;
        return null;
    }

    /** The models of a series, in the store's order. */
    List<JsonObject> modelsOf(String seriesId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject spu : spus.values()) if (spu.get("seriesId").getAsString().equals(seriesId)) found.add(spu);
        return found;
    }

    /** The series of id, or null. */
    JsonObject series(String seriesId) {
        for (JsonObject s : series.values()) if (s.get("seriesId").getAsString().equals(seriesId)) return s;
        return null;
    }

    /** The fees of a purchase (deposit, logistics and service fee in yuan). */
    JsonObject fees() {
        return seed.getAsJsonObject("fees");
    }

    /** The sku of id among spu's, or null. */
    static JsonObject sku(JsonObject spu, String skuId) {
        for (JsonElement s : spu.getAsJsonArray("skus")) if (s.getAsJsonObject().get("id").getAsString().equals(skuId)) return s.getAsJsonObject();
        return null;
    }

    /** The colour of a sku of spu. */
    static String colour(JsonObject spu, JsonObject sku) {
        for (JsonElement c : spu.getAsJsonArray("colours")) {
            if (c.getAsJsonObject().get("specKey").getAsString().equals(sku.get("paramIds").getAsString())) return c.getAsJsonObject().get("specValue").getAsString();
        }
        return null;
    }

    private static JsonObject param(String title, String content) {
        JsonObject p = new JsonObject();
        p.addProperty("paramTitle", title);
        p.addProperty("paramContent", content);
        return p;
    }

    private static JsonObject row(String label, String value) {
        JsonObject r = new JsonObject();
        JsonArray values = new JsonArray();
        values.add(value);
        r.add(label, values);
        return r;
    }

    private static JsonArray single(String path) {
        JsonArray a = new JsonArray();
        a.add(path);
        return a;
    }

    /** Seed image paths are files of the COS stand-in on this server. */
    static String url(StandInServer server, String path) {
        return server.baseUrl() + "cos/suncar/" + path;
    }

    private static JsonArray urls(StandInServer server, JsonArray paths) {
        JsonArray a = new JsonArray();
        for (JsonElement p : paths) a.add(url(server, p.getAsString()));
        return a;
    }

    private static String wan(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static boolean contains(JsonArray ids, long id) {
        for (JsonElement e : ids) if (e.getAsLong() == id) return true;
        return false;
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static Long longParam(JsonObject params, String key) {
        if (params == null || !params.has(key) || params.get(key).isJsonNull()) return null;
        String v = params.get(key).getAsString().trim();
        if (v.isEmpty()) return null;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String stringParam(JsonObject params, String key) {
        if (params == null || !params.has(key) || params.get(key).isJsonNull()) return null;
        return params.get(key).getAsString();
    }

}
