/*
 * JUnit 4 rule for the stand-in server (see StubServer): starts a fresh one for each test and points
 * the app at it with the System property sitech.server = http://127.0.0.1:PORT/. The app builds its
 * Retrofit services once per JVM, so every test's server takes the loopback port the first one got
 * (a free port), and the property stays set.
 */
package stub.server;

import org.junit.rules.ExternalResource;

public class StubServerRule extends ExternalResource {
    public static final String PROPERTY = "sitech.server";
    private static int port;
    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = new StubServer(port).start();
        port = server.port();
        System.setProperty(PROPERTY, server.root());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StubServer server() { return server; }

    /** The root URL, e.g. http://127.0.0.1:PORT/. */
    public String root() { return server.root(); }

    /** The last SMS code sent to phone for type (app sms type or car-control templateId). */
    public String smsCode(String phone, String type) { return server.smsCode(phone, type); }
}
