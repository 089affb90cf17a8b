// Stand-in for the JavaScript bridge web view: a WebView whose pages reach the objects added with
// addJavascriptObject through one JavaScript interface, "_dsbridge": call(method, argsJson) runs
// the object's @JavascriptInterface method named by "namespace.method" (or "method" for the
// default namespace) with the "data" of argsJson, and answers {"code":0,"data":result}
// ({"code":-1,...} when there is no such method).
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> objects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    public void addJavascriptObject(Object object, String namespace) {
        objects.put(namespace == null ? "" : namespace, object);
    }

    /** The JavaScript interface "_dsbridge" (a run or test may call it as a page would). */
    public final class Bridge {
        @JavascriptInterface
        public String call(String method, String argsJson) {
            int dot = method.lastIndexOf('.');
            Object target = objects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            try {
                Object arg = argsJson == null ? null : new JSONObject(argsJson).opt("data");
                if (arg == JSONObject.NULL) arg = null;
                if (target != null) {
                    for (Method m : target.getClass().getMethods()) {
                        if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                                && m.getParameterTypes().length == 1) {
                            m.setAccessible(true);
                            Object result = m.invoke(target, arg);
                            return new JSONObject().put("code", 0).put("data", result == null ? "" : result).toString();
                        }
                    }
                }
                return new JSONObject().put("code", -1).put("data", "no method " + method).toString();
            } catch (JSONException | ReflectiveOperationException e) {
                return "{\"code\":-1,\"data\":\"" + e.getClass().getSimpleName() + "\"}";
            }
        }
    }
}
