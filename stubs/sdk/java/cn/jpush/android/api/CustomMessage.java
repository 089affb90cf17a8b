// Stand-in for the push SDK's custom (in-app, not shown) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String contentType;

    public CustomMessage(String message, String contentType) {
        this.message = message;
        this.contentType = contentType;
    }

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", contentType=" + contentType + "}";
    }
}
