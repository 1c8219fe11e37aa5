/*
 * Parses a JSON object's "name" string into calls and runs the one supported action. parseAll
 * splits the string on ';', keeps each item that CallKind.fromCall does not map to None, and fills
 * the item's args from the text between its first '(' and last ')'. execute reads those args and
 * acts only when there are exactly three and the first is "tid".
 */
package app.invoke;

import android.text.TextUtils;

import com.alipay.sdk.m.t.a;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.env.ContextHolder;

public class ApiCall {

    private String name;

    private CallKind kind;

    private String[] args;

    public ApiCall(String name) {
        this.name = name;
    }

    /**
     * Returns an empty list, never null, when the object is null or its "name" is missing or
     * empty. Example: the item f(tid,'k','v') yields args [tid, k, v], provided its kind is not
     * None.
     */
    public static List<ApiCall> parseAll(JSONObject json) {
        List<ApiCall> apis = new ArrayList<>();
        if (json == null) return apis;
        String jsonTxt = json.optString("name", "");
        //分割多个api调用
        String[] items = splitCalls(jsonTxt);
        if (items == null) return apis;
        for (int i = 0; i < items.length; i++) {
            CallKind kind = CallKind.fromCall(items[i]);
            if (kind == CallKind.None) continue;
            //解析arg
            ApiCall item = new ApiCall(items[i], kind);
            item.args = parseArgs(items[i]);
            apis.add(item);
        }
        return apis;
    }

    public static void execute(ApiCall call) {
        String[] args = call.getArgs();
        // 参数依次为：方法名、key、value
        if (args.length != 3) return;
        // tid 设置
        if (TextUtils.equals("tid", args[0])) {
            a tidManager = a.a(ContextHolder.getInstance().getContext());
            // An empty key or an empty value makes the call do nothing.
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidManager.a(args[1], args[2]);
            }
        }
    }

    private static String[] parseArgs(String s) {
        List<String> args = new ArrayList<>();
        int start = s.indexOf('(');
        int end = s.lastIndexOf(')');
        // Both brackets must be present, with the last ')' after the first '('; otherwise the
        // result is null, not an empty array.
        if (start != -1 && end != -1 && end > start) {

        } else {
            return null;
        }
        String manyArg = s.substring(start + 1, end);
        String[] itemStr = manyArg.split(",");
        if (itemStr != null) {
            for (int i = 0; i < itemStr.length; i++) {
                // Emptiness is tested before trimming, so a blank piece becomes an empty-string
                // argument. Single and double quotes are stripped anywhere in the piece, not only
                // at its ends.
                if (!TextUtils.isEmpty(itemStr[i]))
                    args.add(itemStr[i].trim().replaceAll("'", "").replaceAll("\"", ""));
            }
        }
        String[] varr = new String[0];
        return args.toArray(varr);
    }

    private static String[] splitCalls(String jsonTxt) {
        if (TextUtils.isEmpty(jsonTxt)) return null;
        return jsonTxt.split(";");
    }

    public ApiCall(String name, CallKind kind) {
        this.name = name;
        this.kind = kind;
    }

    public String getName() {
        return name;
    }

    public CallKind getKind() {
        return kind;
    }

    public String[] getArgs() {
        return args;
    }
}
