/*
 * Stand-in for the app's REST backend, for tests and local runs.
 * BackendServerTest: login, one protected call and token expiry over real HTTP.
 */
package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;

public class BackendServerTest {
    private final BackendServer server = BackendServer.start(0);

    @After
    public void tearDown() { server.stop(); }

    /** Returns {HTTP status, parsed body}. */
    private Object[] call(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("x-token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) { out.write(json.getBytes(StandardCharsets.UTF_8)); }
        }
        int status = c.getResponseCode();
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new Object[]{status, Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8))};
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loginProtectedCallAndExpiry() throws Exception {
        Object[] bad = call("POST", "api/index/login", null, "{\"Username\":\"09000000001\",\"Password\":\"nope\"}");
        assertEquals(1.0, ((Map<String, Object>) bad[1]).get("code"));

        Map<String, Object> login = (Map<String, Object>) call("POST", "api/index/login", null,
                "{\"Username\":\"09000000001\",\"Password\":\"courier123\"}")[1];
        assertEquals(0.0, login.get("code"));
        String token = (String) ((Map<String, Object>) login.get("data")).get("token");

        Object[] page = call("POST", "api/package/list", token, "{\"Status\":20,\"Page\":1,\"PageSize\":10}");
        assertEquals(200, page[0]);
        List<Map<String, Object>> items = (List<Map<String, Object>>) ((Map<String, Object>) page[1]).get("data");
        assertTrue(!items.isEmpty());
        for (Map<String, Object> p : items) {
            assertEquals(20.0, p.get("Status"));
            assertEquals(3.0, p.get("DeliveryUid"));
        }

        server.store().expireTokens();
        Object[] expired = call("GET", "api/package/routes", token, null);
        assertEquals(401, expired[0]);
        assertEquals(401.0, ((Map<String, Object>) expired[1]).get("code"));
    }
}
