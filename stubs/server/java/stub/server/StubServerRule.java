/*
 * JUnit 4 rule for the stand-in server (see StubServer): starts a fresh one on a free loopback port
 * and points the app at it with the System property sitech.server = http://127.0.0.1:PORT/,
 * which it clears (restores) afterwards.
 */
package stub.server;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {
    public static final String PROPERTY = "sitech.server";
    private StubServer server;
    private String previous;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(0).start();
        previous = System.setProperty(PROPERTY, server.root());
    }

    @Override
    protected void after() {
        if (previous == null) System.clearProperty(PROPERTY);
        else System.setProperty(PROPERTY, previous);
        server.stop();
    }

    public StubServer server() { return server; }

    /** The root URL, e.g. http://127.0.0.1:PORT/. */
    public String root() { return server.root(); }

    /** The last SMS code sent to phone for type (app sms type or car-control templateId). */
    public String smsCode(String phone, String type) { return server.smsCode(phone, type); }
}
