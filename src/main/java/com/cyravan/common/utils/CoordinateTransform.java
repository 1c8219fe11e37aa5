/*
 * Converts latitude/longitude among WGS84, GCJ02 and BD09. WGS84 to GCJ02 adds an offset built
 * from transformLat and transformLng and scaled to degrees by the ellipsoid constants; GCJ02 to
 * WGS84 subtracts the same offset once, taken at the GCJ02 point. BD09 conversions are a
 * polar-form shift applied on top of GCJ02, so the WGS84–BD09 methods chain the two steps. Every
 * method returns a two-element array ordered [lat, lng], and points outside the isOutOfChina
 * rectangle skip the GCJ02 offset.
 */
package com.cyravan.common.utils;

import java.util.Locale;

import androidx.annotation.Nullable;

/**
 * 获取经纬度参数工具类
 */
public class CoordinateTransform {

    /**
     * π
     */
    public static double PI = 3.14159265358979324;

    /**
     * 百度坐标转换用的常量（π * 3000 / 180）
     */
    public static double X_PI = 52.35987755982988;

    /**
     * 长半轴
     */
    public static double SEMI_MAJOR_AXIS = 6378245.0;
    /**
     * 偏心率平方
     */
    public static double ECCENTRICITY_SQ = 0.00669342162296594323;

    /**
     * 百度坐标(BD09)转国测局坐标(GCJ02) ，火星坐标
     *
     * @param baiduLat  百度纬度
     * @param baiduLong 百度经度
     * @return
     */
    public static double[] bd09ToGcj02(double baiduLat, double baiduLong) {
        // Removes the fixed BD09 shift, then shrinks the radius and turns back the angle by the
        // small terms that gcj02ToBd09 adds; no isOutOfChina check is made here.
        double x = baiduLong - 0.0065;
        double y = baiduLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gcjLong = z * Math.cos(theta);
        double gcujLat = z * Math.sin(theta);
        return new double[]{
                gcujLat, gcjLong
        };
    }

    /**
     * 百度坐标(BD09)转大地坐标(WGS84)
     *
     * @param baiduLat
     * @param baiduLong
     * @return
     */
    public static double[] bd09ToWgs84(double baiduLat, double baiduLong) {

        double[] gcj02 = bd09ToGcj02(baiduLat, baiduLong);
        double[] wgs84 = gcj02ToWgs84(gcj02[0], gcj02[1]);
        // Only this conversion rounds; the others return full-precision doubles.
        wgs84[0] = round6(wgs84[0]);
        wgs84[1] = round6(wgs84[1]);
        return wgs84;
    }

    /**
     * 国测局坐标(GCJ02)转百度坐标(BD09)
     *
     * @param gcjLat  国测局纬度
     * @param gcjLong 国测局经度
     * @return
     */
    public static double[] gcj02ToBd09(double gcjLat, double gcjLong) {

        // Mirror of bd09ToGcj02: the perturbations are added in polar form and the fixed shift is
        // applied last.
        double z = Math.sqrt(gcjLong * gcjLong + gcjLat * gcjLat) + 0.00002 * Math.sin(gcjLat * X_PI);
        double theta = Math.atan2(gcjLat, gcjLong) + 0.000003 * Math.cos(gcjLong * X_PI);
        double baiduLat = z * Math.sin(theta) + 0.006;
        double baiduLong = z * Math.cos(theta) + 0.0065;
        return new double[]{
                baiduLat, baiduLong
        };
    }

    /**
     * 国测局坐标(GCJ02)转大地坐标(WGS84) ，火星坐标转地球坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    public static double[] gcj02ToWgs84(double lat, double lng) {

        double[] delta = transformDelta(lat, lng);

        // transformDelta returns the shifted point g+d, so 2g−(g+d) leaves g−d, one approximate
        // inverse step. Outside the rectangle it echoes the input: (10.0, 20.0) gives 2·10−10=10
        // and 2·20−20=20, unchanged.
        double wgs84Lat = lat * 2 - delta[0];
        double wgs84Lng = lng * 2 - delta[1];

        return new double[]{
                wgs84Lat, wgs84Lng
        };
    }

    /**
     * 大地坐标(WGS84)转国测局坐标(GCJ02)，地球坐标转换成火星坐标
     * 处理地球坐标系统才需要使用 输入和输出都是地球坐标
     *
     * @param wgs84Lat  纬度
     * @param wgs84Long 经度
     * @return
     */
    public static double[] wgs84ToGcj02(double wgs84Lat, double wgs84Long) {

        // Same rectangle test as transformDelta; for example (51.5, −0.1) has a longitude below
        // 72.004 and comes back as is.
        if (isOutOfChina(wgs84Lat, wgs84Long)) {

            return new double[]{
                    wgs84Lat, wgs84Long
            };
        }

        // Both helpers take the longitude offset first, measured from 105°E, then the latitude
        // offset from 35°N, the reverse of this method's parameter order.
        double dLat = transformLat(wgs84Long - 105.0, wgs84Lat - 35.0);
        double dLng = transformLng(wgs84Long - 105.0, wgs84Lat - 35.0);

        double radLat = wgs84Lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Divides by the meridian radius a(1−e²)/(1−e²sin²φ)^1.5 times π/180 to turn the latitude
        // offset into degrees; the next line uses the prime-vertical radius a/√(1−e²sin²φ) times
        // cos φ for longitude.
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);

        /*
                 gcj02 是在 wgs84 的基础上加上偏移量
        * */

        double gcj02Lat = wgs84Lat + dLat;
        double gcj02Lng = wgs84Long + dLng;

        return new double[]{
                gcj02Lat, gcj02Lng
        };
    }

    /**
     * 大地坐标(WGS84)转百度坐标(BD09)
     *
     * @param wgs84Lat
     * @param wgs84Long
     * @return
     */
    public static double[] wgs84ToBd09(double wgs84Lat, double wgs84Long) {

        double[] gcj02 = wgs84ToGcj02(wgs84Lat, wgs84Long);
        double[] bd09 = gcj02ToBd09(gcj02[0], gcj02[1]);

        return bd09;
    }

    /**
     * 判断是否在国内，不在国内则不做偏移
     *
     * @param Lat
     * @param Long
     * @return
     */
    public static boolean isOutOfChina(@Nullable Double Lat, @Nullable Double Long) {
        // Null counts as inside; the converters here pass autoboxed primitives, so they never take
        // this branch. The limits are strict comparisons, so a value equal to a limit, such as
        // latitude 55.8271, counts as inside.
        if (Lat == null || Long == null) {
            return false;
        }

        // 纬度 0.8293~55.8271, 经度 72.004~137.8347 之外即为国外
        return (Lat < 0.8293 || Lat > 55.8271) ||
                (Long < 72.004 || Long > 137.8347);
    }

    /**
     * 保留6位小数
     *
     * @param lonlat
     * @return
     */
    private static double round6(double lonlat) {
        // Locale.US keeps '.' as the decimal separator so Double.valueOf can parse the text;
        // 116.3974586 becomes 116.397459 with %.6f rounding half up.
        return Double.valueOf(String.format(Locale.US, "%.6f", lonlat));
    }

    /**
     * 计算加上偏移量后的坐标
     *
     * @param lat
     * @param lng
     * @return
     */
    public static double[] transformDelta(double lat, double lng) {
        // Returns the offset point [lat+dLat, lng+dLng], not the bare offset; gcj02ToWgs84 relies
        // on that.
        if (isOutOfChina(lat, lng)) {
            return new double[]{lat, lng};
        }

        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * PI;

        double magic = Math.sin(radLat);
        magic = 1 - ECCENTRICITY_SQ * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic) * PI);
        dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);
        return new double[]{lat + dLat, lng + dLng};
    }

    /**
     * 变换纬度
     *
     * @param lng
     * @param lat
     * @return
     */
    public static double transformLat(double lng, double lat) {
        // A polynomial in the two offsets plus sine terms of them; the callers scale the sum into
        // degrees.
        double result = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        result += (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(lat * PI) + 40.0 * Math.sin(lat / 3.0 * PI)) * 2.0 / 3.0;
        result += (160.0 * Math.sin(lat / 12.0 * PI) + 320 * Math.sin(lat * PI / 30.0)) * 2.0 / 3.0;
        return result;
    }

    /**
     * 变换经度
     *
     * @param lng
     * @param lat
     * @return
     */
    public static double transformLng(double lng, double lat) {
        double result = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        result += (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(lng * PI) + 40.0 * Math.sin(lng / 3.0 * PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(lng / 12.0 * PI) + 300.0 * Math.sin(lng / 30.0 * PI)) * 2.0 / 3.0;
        return result;
    }
}
