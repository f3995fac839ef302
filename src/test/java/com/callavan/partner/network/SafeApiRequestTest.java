/*
 * Points the app's RestClient at a fresh PartnerApiServer before each test and fetches a real API
 * key from it. Each test then calls UserRepository methods through Suspend.call and checks one of
 * three outcomes: a parsed success, a fail status carrying the server's message, or ApiException
 * for a bad key, a non-2xx status or a body that is not JSON.
 */
package com.callavan.partner.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.callavan.partner.Suspend;
import com.callavan.partner.manager.ObjectFactory;
import com.callavan.partner.model.createKey.CreateKeyRequest;
import com.callavan.partner.repository.UserRepository;
import com.callavan.partner.utils.AppPreference;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import partnerapi.PartnerApiServer;

/** The error paths every screen rests on: RestClient, SafeApiRequest and UserRepository against the stub. */
@RunWith(RobolectricTestRunner.class)
public class SafeApiRequestTest {
    private PartnerApiServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    private final AppPreference prefs = ObjectFactory.getInstance().getAppPreference(context);

    @Before
    public void setUp() throws Exception {
        server = PartnerApiServer.start();
        prefs.setCountryBaseUrl(server.url());
        // The key reply is read as a raw string and parsed with JSONObject rather than through
        // RestResponse, and the key is stored before any test runs.
        String reply = ObjectFactory.getInstance().getRestClient(context).getApiService()
                .createApiKey("Basic x", "", "application/json", new CreateKeyRequest("", "", "", "1.0.0", "ANDROID"))
                .execute().body().string();
        prefs.setAuthKey(new JSONObject(reply).getString("key"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void successReplyIsParsed() {
        RestResponse<?> reply = Suspend.call(c -> new UserRepository().getServicableDistances(context, c));
        assertEquals("success", reply.getStatus());
        assertFalse(((java.util.List<?>) reply.getData()).isEmpty());
    }

    @Test
    public void failStatusCarriesTheServersMessage() {
        // The stub answers this profile id with a fail status and a non-empty message, and that
        // must arrive as a normal reply, not as an exception.
        RestResponse<?> reply = Suspend.call(c -> new UserRepository().getProfile(context, "404404", c));
        assertEquals("fail", reply.getStatus());
        assertFalse(reply.getMessage() == null || reply.getMessage().isEmpty());
    }

    @Test
    public void unknownKeyNon2xxAndUnparsableBodyThrowApiException() throws Exception {
        // A key the stub never issued must surface as ApiException, not as a fail reply.
        prefs.setAuthKey("not-a-key");
        assertThrows(ApiException.class, () -> Suspend.call(c -> new UserRepository().getServicableDistances(context, c)));

        // Port 0 lets the system choose a free port, which is read back later through getAddress.
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            byte[] body = "<html>not json</html>".getBytes();
            // Paths ending in distance get 200 with the HTML body, and all others get 500. The
            // distance call therefore covers an unparsable 2xx body, and the city call covers a
            // non-2xx status.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("distance") ? 200 : 500, body.length);
            // Closing the body stream ends the exchange, so the client receives the whole reply.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        plain.start();
        try {
            prefs.setCountryBaseUrl("http://127.0.0.1:" + plain.getAddress().getPort());
            assertThrows(ApiException.class, () -> Suspend.call(c -> new UserRepository().getServicableDistances(context, c)));
            assertThrows(ApiException.class, () -> Suspend.call(c -> new UserRepository().getCityList(context, "1", c)));
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges.
            plain.stop(0);
        }
    }
}
