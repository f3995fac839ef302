/*
 * A small working replacement for the Callavan partner API, whose real server can't be had. Tests
 * and the start command run it in-process on 127.0.0.1 (a free port) and point the app at url().
 * It keeps everything in memory, seeded from stubs/seed.json (countries, cities with services,
 * distances, document types, packages, user guides, chat templates; no providers, orders or
 * payments), answers the endpoints of the app's WebServiceApi under /provider_app/ with the JSON
 * keys the app's models read (see reading/api.md), and does the work: API keys, sign-up, login,
 * OTPs, profile set-up, the order lifecycle, quotes, chats, work reports, affiliates, credits,
 * points and payments. What the customer app or an admin does is a plain Java method here
 * (approveProvider, createOrder, markTransactionPaid, ...), called only by tests.
 */
package partnerapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

public final class PartnerApiServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String PREFIX = "/provider_app/";
    /** Endpoints that work with an empty or unknown session key. */
    private static final Set<String> OPEN = Set.of("country/list", "key/createkey");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    private static final Map<Integer, String> STATUS = Map.ofEntries(Map.entry(0, "Open"), Map.entry(1, "In Progress"),
            Map.entry(2, "Pending"), Map.entry(3, "Completed"), Map.entry(4, "Assigned"), Map.entry(6, "Cancelled"),
            Map.entry(7, "Rescheduled"), Map.entry(8, "Invoiced"), Map.entry(9, "Confirmed"), Map.entry(10, "Quotation"),
            Map.entry(16, "Paid"));
    private static final Set<Integer> NOT_STARTED = Set.of(0, 4, 7, 9);
    private static final Set<Integer> CLOSED = Set.of(3, 6, 8, 16);

    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();

    // ---- the store ----
    private final JsonObject seed;
    private final Map<String, JsonObject> countries = new LinkedHashMap<>();
    private final Map<String, JsonObject> cities = new LinkedHashMap<>();
    private final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    private final Map<String, JsonObject> providers = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final List<JsonObject> ledger = new ArrayList<>();
    private final List<JsonObject> points = new ArrayList<>();
    private final List<JsonObject> chats = new ArrayList<>();
    private final Map<String, JsonObject> workReports = new HashMap<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private int latestVersion;
    private int nextProvider = 1, nextOrder = 101, nextId = 1;

    private record StoredFile(String type, byte[] data) {}

    // =====================================================================================
    // Start, stop, address
    // =====================================================================================

    /** Starts a server on 127.0.0.1 on a free port, seeded from stubs/seed.json (relative to the working directory). */
    public static PartnerApiServer start() {
        return start(Path.of("stubs/seed.json"));
    }

    public static PartnerApiServer start(Path seedFile) {
        try {
            return new PartnerApiServer(JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private PartnerApiServer(JsonObject seed) throws IOException {
        this.seed = seed;
        latestVersion = seed.has("app_version") ? seed.get("app_version").getAsInt() : 1;
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            countries.put(str(c, "country_id"), c);
            files.put("flags/" + str(c, "country_alpha2_code") + ".png", flag(c.getAsJsonArray("flag_colors")));
        }
        for (JsonElement e : seed.getAsJsonArray("cities")) cities.put(str(e.getAsJsonObject(), "city_id"), e.getAsJsonObject());
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "partner-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** "http://127.0.0.1:PORT", without a trailing slash; the app appends /provider_app/. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // =====================================================================================
    // HTTP plumbing
    // =====================================================================================

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/files/")) {
                StoredFile f;
                synchronized (this) { f = files.get(path.substring("/files/".length())); }
                if (f == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, f.type(), f.data());
                return;
            }
            if (!path.startsWith(PREFIX)) { sendJson(ex, 404, fail("Not found")); return; }
            String ep = path.substring(PREFIX.length()).replaceAll("/+$", "");
            if (ep.startsWith("payment/")) { paymentPage(ex, ep.substring("payment/".length())); return; }
            Function<Req, JsonObject> handler = routes.get(ep);
            if (handler == null) { sendJson(ex, 404, fail("Unknown endpoint " + ep)); return; }
            String session = ex.getRequestHeaders().getFirst("session");
            boolean known;
            synchronized (this) { known = session != null && sessions.containsKey(session.trim()); }
            if (!known && !OPEN.contains(ep)) { sendJson(ex, 403, fail("Invalid session")); return; }
            Req r;
            try {
                r = Req.parse(ex, body);
            } catch (RuntimeException bad) {
                sendJson(ex, 200, fail("Bad request: " + bad.getMessage()));
                return;
            }
            JsonObject reply;
            synchronized (this) {
                r.sess = sessions.get(r.session);
                if (r.sess == null && !OPEN.contains(ep)) { sendJson(ex, 403, fail("Invalid session")); return; }
                try {
                    reply = handler.apply(r);
                } catch (RuntimeException bug) {
                    reply = fail("Server error: " + bug);
                }
            }
            sendJson(ex, 200, reply);
        } catch (RuntimeException e) {
            sendJson(ex, 200, fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    /** The checkout page a created transaction points at: it shows the state; paying is done by markTransactionPaid. */
    private void paymentPage(HttpExchange ex, String id) throws IOException {
        JsonObject t;
        synchronized (this) { t = payments.get(id); }
        String html = t == null ? "<html><body><p>Unknown payment</p></body></html>"
                : "<html><body><h3>Payment " + id + "</h3><p>Amount: " + str(t, "amount") + " " + str(t, "currency")
                + "</p><p>Status: " + (isTrue(t, "paid") ? "paid" : "not paid") + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private void registerRoutes() {
        // onboarding
        routes.put("country/list", this::countryList);
        routes.put("key/createkey", this::createKey);
        routes.put("country/country_config", this::countryConfig);
        routes.put("country/app_version", this::appVersion);
        routes.put("provider/verify_mobile", this::verifyMobile);
        routes.put("provider/generate_otp", this::generateOtp);
        routes.put("provider/signup", this::signUp);
        routes.put("provider/login", this::login);
        routes.put("provider/forgot", this::forgot);
        routes.put("provider/profile", this::profile);
        // location data, set-up
        routes.put("city/list", this::cityList);
        routes.put("provider/services", this::services);
        routes.put("provider/distance", r -> ok("Distances", seed.getAsJsonArray("distances").deepCopy()));
        routes.put("provider/update_lat_lon", this::updateLatLon);
        routes.put("provider/current_lat_lon", this::currentLatLon);
        routes.put("provider/update_set_up", this::updateSetUp);
        routes.put("provider/add_service", this::addService);
        routes.put("provider/document_type", this::documentTypes);
        routes.put("provider/update_document", this::updateDocument);
        routes.put("provider/delet_document", this::deleteDocument);
        routes.put("provider/update_bank", this::updateBank);
        routes.put("provider/updateprofilepic", this::updateProfilePic);
        routes.put("provider/updateavailability", this::updateAvailability);
        routes.put("provider/agreement", this::agreement);
        routes.put("provider/updateAgreement", this::updateAgreement);
        routes.put("provider/userguide", r -> ok("User guides", seed.getAsJsonArray("user_guides").deepCopy()));
        routes.put("provider/accept_instruct", this::acceptInstruct);
        // orders
        routes.put("order/job_queues", this::jobQueues);
        routes.put("order/assigned", this::acceptJob);
        routes.put("order/reject_job", this::rejectJob);
        routes.put("order/open", r -> orderList(r, NOT_STARTED::contains));
        routes.put("order/progress", r -> orderList(r, s -> s == 1));
        routes.put("order/pending", r -> orderList(r, s -> s == 2));
        routes.put("order/complete", r -> orderList(r, CLOSED::contains));
        routes.put("order/all", r -> orderList(r, s -> true));
        routes.put("order/upcoming", this::upcoming);
        routes.put("order/upcoming2", this::upcoming2);
        routes.put("order/checkinprogressjobs", this::checkInProgressJobs);
        routes.put("order/details", this::details);
        routes.put("order/start_travelling", this::startTravelling);
        routes.put("order/end_travelling", this::endTravelling);
        routes.put("order/startwork", this::startWork);
        routes.put("order/stopwork", this::stopWork);
        routes.put("order/finish_work", this::finishWork);
        routes.put("order/generate_invoice", this::generateInvoice);
        routes.put("order/cashreceived", this::cashReceived);
        routes.put("order/inspection", this::inspection);
        routes.put("order/updateimage1", r -> workImage(r, "_before_img"));
        routes.put("order/updateimage2", r -> workImage(r, "_after_img"));
        routes.put("order/addrating", this::addRating);
        routes.put("order/cancel_order_nearby", this::cancelNearby);
        routes.put("order/call_log", r -> log("call_log", r));
        routes.put("order/addlog", r -> log("addlog", r));
        // quotations
        routes.put("order/quotation", this::quotations);
        routes.put("order/quotationdetails", this::quotationDetails);
        routes.put("order/addquotation", this::addQuotation);
        // chat
        routes.put("order/chat", this::chatList);
        routes.put("order/addchat", this::addChat);
        routes.put("order/template", r -> ok("Templates", seed.getAsJsonArray("chat_templates").deepCopy()));
        // work report
        routes.put("order/getworkreport", this::getWorkReport);
        routes.put("order/addworkreport", this::addWorkReport);
        // affiliates
        routes.put("provider/affiliateList", this::affiliateList);
        routes.put("provider/city_services", this::cityServices);
        routes.put("provider/addAffiliate", this::addAffiliate);
        routes.put("order/assignedToAff", this::assignToAffiliate);
        // money
        routes.put("provider/packages", this::packages);
        routes.put("order/create_transaction", this::createTransaction);
        routes.put("order/update_transactions", this::updateTransaction);
        routes.put("order/total_credits", this::totalCredits);
        routes.put("provider/callavan_transactions", this::creditTransactions);
        routes.put("provider/pointsList", this::pointsList);
        routes.put("order/settlement_filter", this::settlementFilter);
        routes.put("order/settlement", this::settlement);
    }

    // =====================================================================================
    // Onboarding: countries, keys, version, sign-up, login
    // =====================================================================================

    private JsonObject countryList(Req r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : countries.values()) data.add(countryView(c));
        return ok("Countries", data);
    }

    private JsonObject countryView(JsonObject c) {
        return obj("country_id", str(c, "country_id"), "name", str(c, "name"), "country_code", str(c, "country_code"),
                "country_logo", url() + "/files/flags/" + str(c, "country_alpha2_code") + ".png",
                "mobile_length", str(c, "mobile_length"), "country_alpha2_code", str(c, "country_alpha2_code"),
                "url", url(), "currency", str(c, "currency"));
    }

    private JsonObject createKey(Req r) {
        String key = hex(16);
        sessions.put(key, obj("key", key, "device_id", r.s("device_id"), "user_id", r.s("user_id"),
                "fcm_token", r.s("fcm_token"), "version", r.s("version"), "platform", r.s("platform"),
                "country_id", "", "provider_id", "", "created_on", now()));
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Key created");
        o.addProperty("key", key);
        return o;
    }

    private JsonObject countryConfig(Req r) {
        JsonObject c = countries.get(r.s("country_id"));
        if (c == null) return fail("Unknown country");
        r.sess.addProperty("country_id", str(c, "country_id"));
        return ok("Country configuration", obj("country_id", str(c, "country_id"), "name", str(c, "name"),
                "currency", str(c, "currency"), "url", url(), "provider_agreement", str(c, "provider_agreement")));
    }

    private JsonObject appVersion(Req r) {
        int asked = toInt(r.s("version"));
        JsonObject o = ok(asked > 0 && asked < latestVersion ? "A newer version is available" : "App is up to date",
                obj("version", latestVersion, "platform", "ANDROID", "update_available", asked > 0 && asked < latestVersion));
        o.addProperty("version", latestVersion);
        return o;
    }

    private JsonObject verifyMobile(Req r) {
        String mobile = digits(r.s("mobile"));
        if (mobile.isEmpty()) return fail("Enter the mobile number");
        if (findProvider(dialCode(r, r.s("country_code")), mobile) != null) return fail("Mobile number already registered");
        return ok("Mobile number not registered");
    }

    private JsonObject generateOtp(Req r) {
        String mobile = digits(r.s("mobile"));
        if (mobile.isEmpty()) return fail("Enter the mobile number");
        String otp = String.valueOf(10000 + random.nextInt(90000));
        otps.put(mobile, otp);
        return ok("OTP sent to +" + dialCode(r, r.s("country_code")) + " " + mobile, obj("otp", otp));
    }

    private JsonObject signUp(Req r) {
        String mobile = digits(r.s("mobile"));
        String cc = dialCode(r, r.s("country_code"));
        String email = r.s("email");
        if (mobile.isEmpty() || r.raw("password").isEmpty()) return fail("Mobile number and password are required");
        if (findProvider(cc, mobile) != null) return fail("Provider Already Exists");
        if (!email.isEmpty() && providers.values().stream().anyMatch(p -> str(p, "email_id").equalsIgnoreCase(email)))
            return fail("Provider Already Exists");
        JsonObject c = countryByDial(cc) != null ? countryByDial(cc) : countries.get(str(r.sess, "country_id"));
        if (c == null) return fail("Unknown country");
        JsonObject p = newProvider(c, str(c, "country_code"), mobile, r.s("contact_name"), email, "1", "");
        p.addProperty("password", r.raw("password"));
        p.addProperty("provider_type", r.s("provider_type"));
        p.addProperty("device_type", r.s("device_type"));
        p.addProperty("latitude", r.s("lat"));
        p.addProperty("longitude", r.s("lon"));
        String refer = r.s("refer_code");
        if (!refer.isEmpty()) {
            for (JsonObject q : providers.values()) {
                if (q != p && str(q, "refer_code").equalsIgnoreCase(refer)) {
                    p.addProperty("referred_by", str(q, "id"));
                    points.add(obj("provider_id", str(q, "id"), "point", str(seed, "referral_points"),
                            "referred_provider_id", str(p, "id"), "credits", "0", "created_on", now(),
                            "caption", "Referral: " + str(p, "name")));
                }
            }
        }
        return ok("Sign up success. Please wait for admin approval", obj("id", str(p, "id")));
    }

    private JsonObject newProvider(JsonObject country, String cc, String mobile, String name, String email, String userType, String parent) {
        String id = String.valueOf(nextProvider++);
        JsonObject p = obj("id", id, "country_id", country == null ? "" : str(country, "country_id"), "country_code", cc,
                "mobile_number", mobile, "name", name, "email_id", email, "password", "", "image", "", "rating", "0",
                "hassubscription", "0", "user_type", userType, "parent_id", parent, "approved", false,
                "document_approved", false, "agreement_shown", false, "agreement_signed", false, "terms_accepted", false,
                "signature", "", "google_address", "", "latitude", "", "longitude", "", "radius", "",
                "bank_name", "", "branch_name", "", "account_no", "", "ifsc_code", "", "availability", "1",
                "live_lat", "", "live_lon", "", "refer_code", "CV" + id, "referred_by", "", "created_on", now());
        p.add("covered_cities", new JsonArray());
        p.add("services", new JsonArray());
        p.add("documents", new JsonArray());
        providers.put(id, p);
        return p;
    }

    private JsonObject login(Req r) {
        String mobile = digits(r.s("mobile"));
        JsonObject p = findProvider(sessionDial(r), mobile);
        if (p == null || str(p, "password").isEmpty() || !str(p, "password").equals(r.raw("password")))
            return fail("Invalid mobile number or password");
        r.sess.addProperty("provider_id", str(p, "id"));
        if (str(r.sess, "country_id").isEmpty()) r.sess.addProperty("country_id", str(p, "country_id"));
        return ok("Login success", loginView(p));
    }

    private JsonObject loginView(JsonObject p) {
        boolean affiliate = !str(p, "parent_id").isEmpty();
        return obj("id", str(p, "id"), "name", str(p, "name"), "email", str(p, "email_id"), "mobile", str(p, "mobile_number"),
                "country_code", str(p, "country_code"), "image", str(p, "image"), "rating", str(p, "rating"),
                "hassubscription", str(p, "hassubscription"), "rating_color", ratingColor(p),
                "affiliate_id", affiliate ? str(p, "id") : "", "user_type", str(p, "user_type"));
    }

    private JsonObject forgot(Req r) {
        JsonObject p = findProvider(sessionDial(r), digits(r.s("mobile")));
        if (p == null) return fail("Mobile number not registered");
        if (r.raw("password").isEmpty()) return fail("Enter the new password");
        p.addProperty("password", r.raw("password"));
        return ok("Password updated successfully");
    }

    // =====================================================================================
    // Profile and set-up
    // =====================================================================================

    private JsonObject profile(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        return p == null ? fail("Provider not found") : ok("Profile", profileView(p));
    }

    private boolean setUpDone(JsonObject p) {
        return !str(p, "latitude").isEmpty() && !p.getAsJsonArray("covered_cities").isEmpty() && !p.getAsJsonArray("services").isEmpty();
    }

    private boolean documentsDone(JsonObject p) {
        for (JsonElement t : seed.getAsJsonArray("document_types"))
            if ("1".equals(str(t.getAsJsonObject(), "required")) && document(p, str(t.getAsJsonObject(), "doc_id")) == null) return false;
        return !p.getAsJsonArray("documents").isEmpty();
    }

    /** Sign-up is complete once set-up, documents, agreement and instructions are done, or an admin approved the provider. */
    private boolean signUpCompleted(JsonObject p) {
        return isTrue(p, "approved") || (setUpDone(p) && documentsDone(p) && isTrue(p, "agreement_signed") && isTrue(p, "terms_accepted"));
    }

    /** The agreement is offered once the provider has set up and uploaded the required documents; it stays offered. */
    private void advance(JsonObject p) {
        if (!isTrue(p, "agreement_shown") && setUpDone(p) && documentsDone(p)) p.addProperty("agreement_shown", true);
    }

    private JsonObject profileView(JsonObject p) {
        boolean approved = isTrue(p, "approved");
        boolean complete = signUpCompleted(p);
        JsonArray services = new JsonArray();
        for (JsonElement s : p.getAsJsonArray("services")) services.add(obj("job_service_id", s.getAsString(), "service_name", serviceName(s.getAsString())));
        JsonArray covered = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("covered_cities")) {
            JsonObject city = cities.get(c.getAsString());
            covered.add(obj("city_id", c.getAsString(), "city_name", city == null ? "" : str(city, "city_name")));
        }
        String radius = str(p, "radius");
        String distanceName = radius.isEmpty() ? "" : radius + " km";
        for (JsonElement d : seed.getAsJsonArray("distances"))
            if (str(d.getAsJsonObject(), "value").equals(radius)) distanceName = str(d.getAsJsonObject(), "name");
        JsonObject parent = providers.get(str(p, "parent_id"));
        boolean affiliate = parent != null;
        StringBuilder affCities = new StringBuilder(), affServices = new StringBuilder();
        for (JsonElement e : covered) affCities.append(affCities.length() > 0 ? ", " : "").append(str(e.getAsJsonObject(), "city_name"));
        for (JsonElement e : services) affServices.append(affServices.length() > 0 ? ", " : "").append(str(e.getAsJsonObject(), "service_name"));
        JsonObject o = obj("id", str(p, "id"), "name", str(p, "name"), "email_id", str(p, "email_id"),
                "mobile_number", str(p, "mobile_number"), "country_code", str(p, "country_code"), "image", str(p, "image"),
                "rating", str(p, "rating"), "rating_color", ratingColor(p), "hassubscription", str(p, "hassubscription"),
                "total_points", String.valueOf(totalPoints(str(p, "id"))), "user_type", str(p, "user_type"),
                "provider_active", approved ? "0" : (complete ? "1" : "0"), "provider_approved", approved ? "1" : "0",
                "document_approved", flag(p, "document_approved"), "signup_completed", complete ? "1" : "0",
                "agreement_shown", flag(p, "agreement_shown"), "agreement_signed", flag(p, "agreement_signed"),
                "terms_accepted", flag(p, "terms_accepted"), "google_address", str(p, "google_address"),
                "latitude", str(p, "latitude"), "longitude", str(p, "longitude"), "service_distance", distanceName,
                "radius", radius, "availability", str(p, "availability"),
                "refer_link", url() + "/r/" + str(p, "refer_code"), "refer_text",
                "Join Callavan as a service partner with my code " + str(p, "refer_code") + ":",
                "bank_name", str(p, "bank_name"), "branch_name", str(p, "branch_name"), "account_no", str(p, "account_no"),
                "ifsc_code", str(p, "ifsc_code"),
                "aff_name", affiliate ? str(p, "name") : "", "aff_email", affiliate ? str(p, "email_id") : "",
                "aff_mobile", affiliate ? str(p, "mobile_number") : "", "aff_type", affiliate ? str(p, "user_type") : "",
                "aff_dob", "", "aff_date_of_join", affiliate ? str(p, "created_on").substring(0, 10) : "", "aff_pan_reg_no", "",
                "aff_aadhar_no", "", "aff_guardian_name", "", "aff_salutation", "", "aff_address1", affiliate ? str(p, "google_address") : "",
                "aff_address2", "", "aff_pincode", "", "aff_gender", "", "aff_city", affiliate ? affCities.toString() : "",
                "aff_services", affiliate ? affServices.toString() : "", "parent_id", str(p, "parent_id"));
        o.add("services", services);
        o.add("covered_cities", covered);
        o.add("document", p.getAsJsonArray("documents").deepCopy());
        return o;
    }

    private JsonObject cityList(Req r) {
        String country = r.s("country_id").isEmpty() ? str(r.sess, "country_id") : r.s("country_id");
        JsonArray data = new JsonArray();
        for (JsonObject c : cities.values()) {
            if (!country.isEmpty() && !str(c, "country_id").equals(country)) continue;
            JsonObject v = obj("city_id", str(c, "city_id"), "city_name", str(c, "city_name"), "city_latitude", str(c, "city_latitude"),
                    "city_longitude", str(c, "city_longitude"), "hide_status", str(c, "hide_status"), "near_status", str(c, "near_status"));
            v.add("region", c.has("region") ? c.get("region").deepCopy() : new JsonArray());
            data.add(v);
        }
        return ok("Cities", data);
    }

    private JsonObject services(Req r) {
        JsonObject c = cities.get(r.s("city_id"));
        if (c == null) return fail("Unknown city");
        JsonArray data = new JsonArray();
        for (JsonElement s : c.getAsJsonArray("services"))
            data.add(obj("job_service_id", str(s.getAsJsonObject(), "job_service_id"), "service_name", str(s.getAsJsonObject(), "service_name")));
        return ok("Services", data);
    }

    private JsonObject updateLatLon(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        if (r.s("lat").isEmpty() || r.s("lon").isEmpty()) return fail("Location is required");
        if (isTrue(p, "document_approved")) return fail("Location can't be changed after approval");
        p.addProperty("google_address", r.s("address"));
        p.addProperty("latitude", r.s("lat"));
        p.addProperty("longitude", r.s("lon"));
        advance(p);
        return ok("Location updated");
    }

    private JsonObject currentLatLon(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        p.addProperty("live_lat", r.s("lat"));
        p.addProperty("live_lon", r.s("lon"));
        return ok("Location saved", true);
    }

    private JsonObject updateSetUp(Req r) {
        String id = r.s("provider_id").isEmpty() ? r.s("affilate") : r.s("provider_id");
        JsonObject p = providers.get(id);
        if (p == null) return fail("Provider not found");
        String city = r.s("covered_city");
        if (!city.isEmpty() && !city.equals("0") && !cities.containsKey(city)) return fail("Unknown city");
        JsonArray services = new JsonArray();
        for (String s : r.s("services").split(",")) if (!s.isBlank()) services.add(s.trim());
        if (r.s("lat").isEmpty() || r.s("lon").isEmpty()) return fail("Location is required");
        if (services.isEmpty()) return fail("Select at least one service");
        p.addProperty("latitude", r.s("lat"));
        p.addProperty("longitude", r.s("lon"));
        p.addProperty("google_address", r.s("address"));
        p.addProperty("radius", r.s("googleservicedistance"));
        JsonArray covered = new JsonArray();
        if (!city.isEmpty() && !city.equals("0")) covered.add(city);
        p.add("covered_cities", covered);
        p.add("services", services);
        advance(p);
        return ok("Details updated", true);
    }

    private JsonObject addService(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        JsonArray covered = new JsonArray(), services = new JsonArray();
        for (JsonElement c : r.a("covered_city")) {
            String id = str(c.getAsJsonObject(), "city_id");
            if (cities.containsKey(id)) covered.add(id);
        }
        for (JsonElement s : r.a("services")) {
            String id = str(s.getAsJsonObject(), "job_service_id");
            if (!id.isEmpty()) services.add(id);
        }
        if (covered.isEmpty()) return fail("Select a city");
        if (services.isEmpty()) return fail("Select at least one service");
        p.add("covered_cities", covered);
        p.add("services", services);
        advance(p);
        return ok("Service added");
    }

    private JsonObject documentTypes(Req r) {
        JsonArray data = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("document_types"))
            data.add(obj("doc_id", str(t.getAsJsonObject(), "doc_id"), "doc_type", str(t.getAsJsonObject(), "doc_type")));
        return ok("Document types", data);
    }

    private JsonObject updateDocument(Req r) {
        JsonObject p = providers.get(r.s("sp_id"));
        if (p == null) return fail("Provider not found");
        JsonObject type = null;
        for (JsonElement t : seed.getAsJsonArray("document_types"))
            if (str(t.getAsJsonObject(), "doc_id").equals(r.s("doc_id"))) type = t.getAsJsonObject();
        if (type == null) return fail("Select the document type");
        Req.Part f = r.files.containsKey("document") ? r.files.get("document") : r.anyFile();
        if (f == null || f.data().length == 0) return fail("Attach the document");
        JsonObject doc = document(p, r.s("doc_id"));
        if (doc == null) p.getAsJsonArray("documents").add(doc = new JsonObject());
        doc.addProperty("doc_id", str(type, "doc_id"));
        doc.addProperty("doc_type", str(type, "doc_type"));
        doc.addProperty("document", storeFile(f));
        advance(p);
        return ok("Successfully Updated.");
    }

    private JsonObject deleteDocument(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        if (isTrue(p, "agreement_shown")) return fail("Documents can't be removed once the agreement is shown");
        JsonObject doc = document(p, r.s("doc_id"));
        if (doc == null) return fail("Document not found");
        p.getAsJsonArray("documents").remove(doc);
        return ok("Document deleted", "Document deleted");
    }

    private JsonObject updateBank(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        if (r.s("bank_account_number").isEmpty()) return fail("Enter the account number");
        p.addProperty("bank_name", r.s("bank_name"));
        p.addProperty("branch_name", r.s("branch_name"));
        p.addProperty("account_no", r.s("bank_account_number"));
        p.addProperty("ifsc_code", r.s("ifsc_code"));
        return ok("Bank details updated", "Bank details updated");
    }

    private JsonObject updateProfilePic(Req r) {
        JsonObject p = providers.get(r.s("sp_id"));
        if (p == null) return fail("Provider not found");
        Req.Part f = r.files.containsKey("image") ? r.files.get("image") : r.anyFile();
        if (f == null || f.data().length == 0) return fail("Attach an image");
        p.addProperty("image", storeFile(f));
        return ok("Profile picture updated", obj("image", str(p, "image")));
    }

    private JsonObject updateAvailability(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        String a = r.s("availability").equals("0") ? "0" : "1";
        if (a.equals("0") && !myOrders(str(p, "id"), s -> s == 1).isEmpty()) return fail("You have jobs in progress");
        p.addProperty("availability", a);
        return ok(a.equals("1") ? "You are online" : "You are offline", obj("availability", a));
    }

    private JsonObject agreement(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        JsonObject c = countries.get(str(p, "country_id"));
        String content = c == null ? "" : str(c, "agreement_content").replace("{name}", str(p, "name")).replace("{mobile}", str(p, "mobile_number"));
        StringBuilder schedule = new StringBuilder("<h4>Schedule</h4><ul>");
        for (JsonElement s : p.getAsJsonArray("services")) schedule.append("<li>").append(serviceName(s.getAsString())).append("</li>");
        schedule.append("</ul><p>Commission: ").append(str(seed, "commission_percent")).append("% of each job</p>");
        if (isTrue(p, "agreement_signed")) schedule.append("<p>Signed on ").append(str(p, "signed_on")).append("</p>");
        return ok("Agreement", obj("content", content, "add_schedule", schedule.toString(),
                "agreement_status", isTrue(p, "agreement_shown") ? "3" : "1", "agreement_signed", flag(p, "agreement_signed"),
                "sp_id", str(p, "id"), "sp_mobile_number", str(p, "mobile_number")));
    }

    private JsonObject updateAgreement(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        if (!isTrue(p, "agreement_shown")) return fail("There is no agreement to sign yet");
        String sig = r.s("signature");
        if (sig.isEmpty()) return fail("Add your signature");
        int comma = sig.indexOf(',');
        try {
            byte[] png = java.util.Base64.getMimeDecoder().decode(comma >= 0 ? sig.substring(comma + 1) : sig);
            p.addProperty("signature", storeFile(new Req.Part("signature", "signature.png", "image/png", png)));
        } catch (IllegalArgumentException e) {
            return fail("The signature could not be read");
        }
        p.addProperty("agreement_signed", true);
        p.addProperty("signed_on", now());
        return ok("Signature added", "Signature added");
    }

    private JsonObject acceptInstruct(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        if (!r.s("accept_terms").equals("1")) return fail("Accept the instructions");
        p.addProperty("terms_accepted", true);
        return ok("Instructions accepted", true);
    }

    // =====================================================================================
    // Job queue and order lists
    // =====================================================================================

    private int st(JsonObject o) {
        return o.get("orderstatus").getAsInt();
    }

    private boolean mine(JsonObject o, String pid) {
        return !pid.isEmpty() && (pid.equals(str(o, "assigned_to")) || pid.equals(str(o, "affiliate_id")));
    }

    private List<JsonObject> myOrders(String pid, Predicate<Integer> status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) if (mine(o, pid) && status.test(st(o))) out.add(o);
        return out;
    }

    /** Whether an unassigned order is offered to the provider (not to affiliated users): its city and service, not rejected by it. */
    private boolean offered(JsonObject p, JsonObject o) {
        return str(p, "parent_id").isEmpty() && str(o, "assigned_to").isEmpty() && contains(p.getAsJsonArray("covered_cities"), str(o, "city_id"))
                && contains(p.getAsJsonArray("services"), str(o, "_service_id")) && !contains(o.getAsJsonArray("_rejected"), str(p, "id"));
    }

    private JsonObject jobQueues(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        JsonArray data = new JsonArray();
        if (isTrue(p, "approved") && str(p, "availability").equals("1"))
            for (JsonObject o : orders.values()) if (st(o) == 0 && offered(p, o)) data.add(queueView(o));
        return ok("Job queue", data);
    }

    private JsonObject queueView(JsonObject o) {
        JsonObject v = obj("order_req_id", str(o, "order_req_id"), "order_reg_no", str(o, "order_reg_no"),
                "order_requested_date", str(o, "order_requested_date"), "order_requested_time", str(o, "order_requested_time"),
                "address", str(o, "address"), "service_name_lang_1", str(o, "service_name"),
                "reschedule_count", str(o, "reschedule_count"), "last_reschedule_time", str(o, "last_reschedule_time"),
                "last_reschedule_date", str(o, "last_reschedule_date"), "order_estimate", str(o, "order_estimate"),
                "usemobility", o.get("usemobility").getAsInt());
        if (o.get("usemobility").getAsInt() == 1) {
            v.addProperty("pickupaddress", str(o, "pickup_address"));
            v.addProperty("pickuplatitude", str(o, "pickup_latitude"));
            v.addProperty("pickuplongitude", str(o, "pickup_longitude"));
            v.addProperty("dropaddress", str(o, "drop_address"));
            v.addProperty("droplatitude", str(o, "drop_latitude"));
            v.addProperty("droplongitude", str(o, "drop_longitude"));
        }
        return v;
    }

    /** Replies of order/assigned and order/reject_job carry `error` ("0" = done) besides status and message. */
    private static JsonObject jobReply(boolean done, String message) {
        JsonObject o = ok(message, "");
        o.addProperty("error", done ? "0" : "1");
        return o;
    }

    private JsonObject acceptJob(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        JsonObject o = orders.get(r.s("order"));
        if (p == null) return fail("Provider not found");
        if (o == null) return fail("Job not found");
        if (!isTrue(p, "approved")) return jobReply(false, "Your account is waiting for admin approval");
        if (st(o) != 0 || !str(o, "assigned_to").isEmpty()) return jobReply(false, "Job already assigned");
        if (!offered(p, o)) return jobReply(false, "This job is not offered to you");
        o.addProperty("assigned_to", str(p, "id"));
        setStatus(o, 4);
        setButton(o, 0, "Start Work");
        return jobReply(true, "Job accepted");
    }

    private JsonObject rejectJob(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        JsonObject o = orders.get(r.s("order"));
        if (p == null) return fail("Provider not found");
        if (o == null) return fail("Job not found");
        if (mine(o, str(p, "id"))) return jobReply(false, "An accepted job can't be rejected");
        if (!contains(o.getAsJsonArray("_rejected"), str(p, "id"))) o.getAsJsonArray("_rejected").add(str(p, "id"));
        return jobReply(true, "Job rejected");
    }

    private JsonObject orderList(Req r, Predicate<Integer> status) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        String date = r.s("date");
        JsonArray data = new JsonArray();
        for (JsonObject o : myOrders(pid, status))
            if (date.isEmpty() || str(o, "order_requested_date").equals(date)) data.add(orderView(o));
        return ok("Orders", data);
    }

    private JsonObject upcoming(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        String today = LocalDate.now().toString();
        JsonArray data = new JsonArray();
        for (JsonObject o : myOrders(str(p, "id"), s -> s != 6)) if (str(o, "order_requested_date").equals(today)) data.add(orderView(o));
        JsonArray quotes = new JsonArray();
        for (JsonObject o : orders.values()) if (st(o) == 10 && offered(p, o)) quotes.add(quotationView(o, str(p, "id"), false));
        JsonObject reply = ok("Today's work", data);
        reply.add("quotations", quotes);
        double balance = settlementBalance(p);
        reply.addProperty("balance", money(Math.abs(balance)));
        reply.addProperty("currency", currency(p));
        reply.addProperty("type", balance < -0.005 ? "1" : "0");
        return reply;
    }

    private JsonObject upcoming2(Req r) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        String today = LocalDate.now().toString();
        JsonArray data = new JsonArray();
        for (JsonObject o : myOrders(pid, s -> !CLOSED.contains(s)))
            if (str(o, "order_requested_date").compareTo(today) > 0) data.add(orderView(o));
        return ok("Upcoming work", data);
    }

    private JsonObject checkInProgressJobs(Req r) {
        int n = myOrders(str(r.sess, "provider_id"), s -> s == 1).size();
        return n > 0 ? ok("You have " + n + " job(s) in progress", n) : fail("No jobs in progress");
    }

    /** Every key of the order lists and of both order-detail models, from the stored order. */
    private JsonObject orderView(JsonObject o) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) v.add(e.getKey(), e.getValue().deepCopy());
        int s = st(o);
        if (str(o, "order_start_time").isEmpty()) v.addProperty("order_start_time", str(o, "order_requested_time"));
        v.addProperty("orderstatus", String.valueOf(s));
        v.addProperty("status", STATUS.getOrDefault(s, "Open"));
        v.addProperty("status_caption", s == 1 ? "In Progress" : s == 2 ? "Pending" : CLOSED.contains(s) && s != 6 ? "Completed" : s == 6 ? "Cancelled" : "Open");
        v.addProperty("color", switch (s) { case 1 -> "#FB8C00"; case 2 -> "#8E24AA"; case 3, 8, 16 -> "#43A047"; case 6 -> "#E53935"; default -> "#1E88E5"; });
        JsonArray work = o.getAsJsonArray("_work");
        v.addProperty("wrk_time_id", work.isEmpty() ? "" : str(work.get(work.size() - 1).getAsJsonObject(), "wrk_time_id"));
        boolean mobility = o.get("usemobility").getAsInt() == 1;
        v.add("from", address(mobility ? "pickup_" : "order_", o, mobility ? str(o, "pickup_address") : str(o, "address")));
        v.add("to", address(mobility ? "drop_" : "order_", o, mobility ? str(o, "drop_address") : str(o, "address")));
        String[] names = str(o, "order_user_name").split(" ", 2);
        v.add("rider_details", obj("firstname", names[0], "lastname", names.length > 1 ? names[1] : "", "id", str(o, "order_user_id"),
                "mobile", str(o, "order_user_mobile_no")));
        v.add("rating", obj("rating", str(o, "_rating").isEmpty() ? "0" : str(o, "_rating")));
        v.add("before_img", images(o.getAsJsonArray("_before_img")));
        v.add("after_img", images(o.getAsJsonArray("_after_img")));
        JsonObject p = providers.get(str(o, "assigned_to"));
        v.addProperty("affiliate_check", p != null && str(p, "parent_id").isEmpty() && !CLOSED.contains(s) ? "1" : "0");
        v.addProperty("currency", p == null ? currencyOfCity(str(o, "city_id")) : currency(p));
        double margin = toDouble(str(o, "margin")), total = toDouble(str(o, "total_amt"));
        boolean cod = !"Online Payment".equals(str(o, "payment_type"));
        v.addProperty("balance", money(!isFinished(o) ? 0 : cod ? (isTrue(o, "_credit_paid") ? 0 : margin) : total - margin));
        return v;
    }

    private static JsonObject address(String prefix, JsonObject o, String text) {
        String lat = prefix.equals("order_") ? "order_latitude" : prefix + "latitude", lon = prefix.equals("order_") ? "order_longitude" : prefix + "longitude";
        return obj("id", "", "fav_name", "", "address", text, "google_address", text, "latitude", str(o, lat), "longitude", str(o, lon));
    }

    private static JsonArray images(JsonArray urls) {
        JsonArray a = new JsonArray();
        for (JsonElement u : urls) a.add(obj("img", u.getAsString()));
        return a;
    }

    // =====================================================================================
    // Order detail and the work actions
    // =====================================================================================

    /** The order named by `order`, if the caller (body provider_id, else the session's provider) may act on it. */
    private JsonObject myOrder(Req r, String pidKey) {
        JsonObject o = orders.get(r.s("order"));
        if (o == null) return null;
        String pid = pidKey != null && !r.s(pidKey).isEmpty() ? r.s(pidKey) : str(r.sess, "provider_id");
        return pid.isEmpty() || mine(o, pid) ? o : null;
    }

    private JsonObject details(Req r) {
        JsonObject o = orders.get(r.s("order"));
        return o == null ? fail("Order not found") : ok("Order details", orderView(o));
    }

    private JsonObject startTravelling(Req r) {
        JsonObject o = myOrder(r, "provider_id");
        if (o == null) return fail("Job not found");
        if (!NOT_STARTED.contains(st(o)) || str(o, "assigned_to").isEmpty()) return fail("Travelling can't be started now");
        setButton(o, 2, "Reached Pickup");
        o.addProperty("travel_started", now());
        return ok("Travelling started");
    }

    private JsonObject endTravelling(Req r) {
        JsonObject o = myOrder(r, "provider_id");
        if (o == null) return fail("Job not found");
        if (o.get("button_status").getAsInt() != 2) return fail("Travelling has not started");
        setButton(o, 6, "Start Work");
        o.addProperty("travel_ended", now());
        return ok("Reached the pickup location");
    }

    private JsonObject startWork(Req r) {
        JsonObject o = myOrder(r, "provider_id");
        if (o == null) return fail("Job not found");
        int s = st(o);
        if (str(o, "assigned_to").isEmpty() || !(NOT_STARTED.contains(s) || s == 2)) return fail("This job can't be started now");
        String id = String.valueOf(nextId++);
        o.getAsJsonArray("_work").add(obj("wrk_time_id", id, "start", now(), "end", ""));
        if (str(o, "order_start_time").isEmpty() || s != 2) o.addProperty("order_start_time", clock());
        setStatus(o, 1);
        setButton(o, 1, "Stop Work");
        return ok(s == 2 ? "Work restarted" : "Work started", obj("wrk_time_id", id));
    }

    private JsonObject stopWork(Req r) {
        JsonObject o = myOrder(r, null);
        if (o == null) return fail("Job not found");
        if (st(o) != 1) return fail("The work is not in progress");
        JsonObject row = openWorkRow(o);
        if (row == null || (!r.s("work_time_id").isEmpty() && !r.s("work_time_id").equals(str(row, "wrk_time_id"))))
            return fail("Unknown work time");
        row.addProperty("end", now());
        setStatus(o, 2);
        setButton(o, 3, "Restart Work");
        return ok("Work paused");
    }

    private JsonObject openWorkRow(JsonObject o) {
        for (JsonElement w : o.getAsJsonArray("_work")) if (str(w.getAsJsonObject(), "end").isEmpty()) return w.getAsJsonObject();
        return null;
    }

    /** Closes the work and writes the invoice figures; the order is then completed (3) or invoiced (8). */
    private void complete(JsonObject o, int status, double service, double material, double other, double discount, double cashback, double tax, double total) {
        JsonObject row = openWorkRow(o);
        if (row != null) row.addProperty("end", now());
        double margin = total * toDouble(str(seed, "commission_percent")) / 100;
        o.addProperty("service_charges", money(service));
        o.addProperty("material_costs", money(material));
        o.addProperty("other_charges", money(other));
        o.addProperty("discount", money(discount));
        o.addProperty("cashbacks", money(cashback));
        o.addProperty("tot_discount_amt", money(discount + cashback));
        o.addProperty("tax", money(tax));
        o.addProperty("total_amt", money(total));
        o.addProperty("net_amount", money(total));
        o.addProperty("receiveable", money(total));
        o.addProperty("margin", money(margin));
        o.addProperty("commission", money(margin));
        o.addProperty("payment_status", total <= 0 ? "Paid" : "Not Paid");
        o.addProperty("completed_date", now());
        o.addProperty("order_end_time", clock());
        setStatus(o, status);
        setButton(o, 4, "Completed");
    }

    private JsonObject finishWork(Req r) {
        JsonObject o = myOrder(r, null);
        if (o == null) return fail("Job not found");
        if (st(o) != 1 && st(o) != 2) return fail("The work has not started");
        double service = toDouble(str(o, "order_estimate")), material = toDouble(r.s("material_charge")), other = toDouble(r.s("additional_charge"));
        complete(o, 3, service, material, other, 0, 0, 0, service + material + other);
        return ok("Work completed", obj("total_amt", str(o, "total_amt")));
    }

    private JsonObject generateInvoice(Req r) {
        JsonObject o = myOrder(r, null);
        if (o == null) return fail("Job not found");
        if (st(o) != 1 && st(o) != 2) return fail("The work has not started");
        double service = toDouble(r.s("service_charge")), material = toDouble(r.s("material_charge")), other = toDouble(r.s("additional_charge"));
        double discount = toDouble(r.s("discount")), cashback = toDouble(r.s("cashback")), tax = toDouble(r.s("tax"));
        double total = r.s("total").isEmpty() ? service + material + other + tax - discount - cashback : toDouble(r.s("total"));
        complete(o, 8, service, material, other, discount, cashback, tax, total);
        JsonObject p = providers.get(str(o, "assigned_to"));
        if (p != null && toDouble(str(o, "margin")) > 0) {
            ledger.add(obj("id", String.valueOf(nextId++), "callavan_id", str(p, "id"), "order_id", str(o, "order_req_id"),
                    "description", "Commission for " + str(o, "order_reg_no"), "transaction_type", "2", "amount", str(o, "margin"),
                    "created_on", now(), "created_by", str(p, "id"), "service", str(o, "service_name"), "order_reg_no", str(o, "order_reg_no")));
            o.addProperty("_credit_paid", true);
        }
        return ok("Invoice generated", obj("total_amt", str(o, "total_amt")));
    }

    private JsonObject cashReceived(Req r) {
        JsonObject o = myOrder(r, null);
        if (o == null) return fail("Job not found");
        if ("Paid".equals(str(o, "payment_status"))) return fail("Payment already received");
        if (st(o) != 3 && st(o) != 8) return fail("The job is not completed");
        o.addProperty("payment_status", "Paid");
        o.addProperty("paid_on", now());
        setStatus(o, 16);
        return ok("Cash received");
    }

    private JsonObject inspection(Req r) {
        JsonObject o = myOrder(r, null);
        if (o == null) return fail("Job not found");
        if (CLOSED.contains(st(o)) || str(o, "assigned_to").isEmpty()) return fail("This job can't be closed now");
        complete(o, 3, 0, 0, 0, 0, 0, 0, 0);
        o.addProperty("status_message", "Inspection only");
        return ok("Job closed as inspection only");
    }

    private JsonObject workImage(Req r, String key) {
        JsonObject o = myOrder(r, null);
        if (o == null) return fail("Job not found");
        Req.Part f = r.files.containsKey("image") ? r.files.get("image") : r.anyFile();
        if (f == null || f.data().length == 0) return fail("Attach an image");
        o.getAsJsonArray(key).add(storeFile(f));
        return ok("Image uploaded");
    }

    private JsonObject addRating(Req r) {
        JsonObject o = orders.get(r.s("order"));
        if (o == null || !mine(o, r.s("provider"))) return fail("Job not found");
        if (!isFinished(o)) return fail("The job is not completed");
        o.addProperty("_rating", r.s("rating"));
        o.addProperty("customer_rating_status", "1");
        return ok("Rating added", true);
    }

    private JsonObject cancelNearby(Req r) {
        JsonObject o = myOrder(r, "provider_id");
        if (o == null) return fail("Job not found");
        if (!NOT_STARTED.contains(st(o)) || !("1".equals(str(o, "near_status").trim()) || o.get("usemobility").getAsInt() == 1))
            return fail("This job can't be cancelled");
        o.getAsJsonArray("_rejected").add(str(o, "assigned_to"));
        o.addProperty("assigned_to", "");
        clearAffiliate(o);
        setStatus(o, 0);
        setButton(o, 0, "Start Work");
        return ok("Job cancelled", true);
    }

    private JsonObject log(String kind, Req r) {
        JsonObject l = r.p.deepCopy();
        l.addProperty("kind", kind);
        l.addProperty("created_on", now());
        logs.add(l);
        return ok("Logged");
    }

    // =====================================================================================
    // Quotations
    // =====================================================================================

    private JsonObject quotationView(JsonObject o, String pid, boolean detail) {
        JsonObject v = obj("order_req_id", str(o, "order_req_id"), "order_reg_no", str(o, "order_reg_no"),
                "name", str(o, "order_user_name"), "mobile", str(o, "order_user_mobile_no"),
                "order_job_description", str(o, "order_job_description"), "order_requested_date ", str(o, "order_requested_date"),
                "order_requested_date", str(o, "order_requested_date"), "order_requested_time", str(o, "order_requested_time"),
                "category_name", str(o, "service_name"), "address", str(o, "address"), "pickup_address", str(o, "pickup_address"));
        JsonArray quotes = new JsonArray();
        for (JsonElement q : o.getAsJsonArray("_quotes")) if (str(q.getAsJsonObject(), "callavan_id").equals(pid)) quotes.add(q.deepCopy());
        v.add("quotations", quotes);
        if (detail) {
            v.addProperty("address_lat", str(o, "order_latitude"));
            v.addProperty("address_lon", str(o, "order_longitude"));
            v.addProperty("pickup_lat", str(o, "pickup_latitude"));
            v.addProperty("pickup_lon", str(o, "pickup_longitude"));
        }
        return v;
    }

    private JsonObject quotations(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        JsonArray data = new JsonArray();
        for (JsonObject o : orders.values()) if (st(o) == 10 && offered(p, o)) data.add(quotationView(o, str(p, "id"), false));
        return ok("Quotations", data);
    }

    private JsonObject quotationDetails(Req r) {
        JsonObject p = providers.get(r.s("provider"));
        JsonObject o = orders.get(r.s("order"));
        if (p == null) return fail("Provider not found");
        if (o == null || !(st(o) == 10 && offered(p, o) || mine(o, str(p, "id")))) return fail("Quotation not found");
        JsonArray data = new JsonArray();
        data.add(quotationView(o, str(p, "id"), true));
        return ok("Quotation details", data);
    }

    private JsonObject addQuotation(Req r) {
        JsonObject p = providers.get(r.s("provider"));
        JsonObject o = orders.get(r.s("order"));
        if (p == null) return fail("Provider not found");
        if (o == null || st(o) != 10 || !offered(p, o)) return fail("This quotation is closed");
        double amount = toDouble(r.s("amount"));
        if (amount <= 0) return fail("Enter the amount");
        JsonObject quote = null;
        for (JsonElement q : o.getAsJsonArray("_quotes")) if (str(q.getAsJsonObject(), "callavan_id").equals(str(p, "id"))) quote = q.getAsJsonObject();
        if (quote == null) {
            quote = obj("id", String.valueOf(nextId++), "order_req_id", str(o, "order_req_id"), "callavan_id", str(p, "id"),
                    "status", "0", "created_by", str(p, "id"), "created_on", now());
            o.getAsJsonArray("_quotes").add(quote);
        }
        quote.addProperty("amount", money(amount));
        quote.addProperty("modified_by", str(p, "id"));
        quote.addProperty("modified_on", now());
        return ok("Quotation added", true);
    }

    // =====================================================================================
    // Chat and work report
    // =====================================================================================

    private JsonObject chatList(Req r) {
        String order = r.s("orderid");
        if (!orders.containsKey(order)) return fail("Order not found");
        int type = toInt(r.s("type"));
        JsonArray data = new JsonArray();
        for (JsonObject c : chats) {
            if (!str(c, "order_req_id").equals(order) || c.get("type").getAsInt() != type) continue;
            data.add(c.deepCopy());
            if (c.get("request_type").getAsInt() == 0) c.addProperty("read_status", 1);
        }
        return ok("Chats", data);
    }

    private JsonObject addChat(Req r) {
        String order = r.s("orderid");
        if (!orders.containsKey(order)) return fail("Order not found");
        if (r.raw("message").isBlank()) return fail("Type a message");
        chats.add(chat(order, toInt(r.s("type")), r.s("request_type").isEmpty() ? 1 : toInt(r.s("request_type")), r.raw("message"),
                r.s("provider").isEmpty() ? str(r.sess, "provider_id") : r.s("provider")));
        return ok("Message sent", true);
    }

    private JsonObject chat(String order, int type, int requestType, String message, String by) {
        return obj("id", String.valueOf(nextId++), "type", type, "request_type", requestType, "order_req_id", order,
                "message", message, "read_status", 0, "created_by", by, "created_on", now());
    }

    private JsonObject getWorkReport(Req r) {
        if (!orders.containsKey(r.s("order"))) return fail("Order not found");
        JsonObject rep = workReports.get(r.s("order"));
        JsonObject o = ok("Work report");
        o.add("data", rep == null ? JsonNull.INSTANCE : rep.deepCopy());
        return o;
    }

    private JsonObject addWorkReport(Req r) {
        JsonObject o = orders.get(r.s("order"));
        if (o == null) return fail("Order not found");
        JsonObject old = workReports.get(r.s("order"));
        if (old != null && !"0".equals(str(old, "order_report_signed"))) return fail("The report is already signed");
        JsonArray products = new JsonArray(), spares = new JsonArray();
        JsonArray make = r.a("productmake");
        for (int i = 0; i < make.size(); i++)
            products.add(obj("id", String.valueOf(i + 1), "order_id", str(o, "order_req_id"), "make", at(make, i),
                    "serialnumber", at(r.a("productserialnumber"), i), "model", at(r.a("productmodel"), i),
                    "capacity", at(r.a("productcapacity"), i), "barcode", at(r.a("productbarcode"), i), "location", at(r.a("productlocation"), i)));
        JsonArray spareNames = r.a("sparepartname");
        for (int i = 0; i < spareNames.size(); i++) spares.add(obj("name", at(spareNames, i), "quantity", at(r.a("sparepartquantity"), i)));
        JsonObject rep = obj("order_reg_no", str(o, "order_reg_no"), "service_type", r.s("service_type"), "warranty_type", r.s("warranty_type"),
                "complaint_details", r.raw("complaint_details"), "action_taken", r.raw("action_taken"),
                "technician_name", r.s("technician_name"), "order_report_signed", "0");
        rep.add("products", products);
        rep.add("spares", spares);
        workReports.put(str(o, "order_req_id"), rep);
        return ok("Work report saved", true);
    }

    // =====================================================================================
    // Affiliates
    // =====================================================================================

    private JsonObject affiliateList(Req r) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        JsonArray data = new JsonArray();
        for (JsonObject a : providers.values())
            if (str(a, "parent_id").equals(pid))
                data.add(obj("affiliate_id", str(a, "id"), "contact_name", str(a, "name"), "email", str(a, "email_id"), "mobile", str(a, "mobile_number")));
        return ok("Affiliates", data);
    }

    private JsonObject cityServices(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        JsonArray rows = new JsonArray();
        for (JsonElement c : p.getAsJsonArray("covered_cities")) {
            JsonObject city = cities.get(c.getAsString());
            if (city == null) continue;
            for (JsonElement s : city.getAsJsonArray("services")) {
                String sid = str(s.getAsJsonObject(), "job_service_id");
                if (contains(p.getAsJsonArray("services"), sid))
                    rows.add(obj("city_id", toInt(str(city, "city_id")), "city_name", str(city, "city_name"),
                            "service_id", toInt(sid), "service_name", str(s.getAsJsonObject(), "service_name")));
            }
        }
        JsonObject data = new JsonObject();
        data.add("services", rows);
        return ok("Cities and services", data);
    }

    private JsonObject addAffiliate(Req r) {
        JsonObject parent = providers.get(str(r.sess, "provider_id"));
        if (parent == null) return fail("Login again to add a user");
        String mobile = digits(r.s("mobile")), email = r.s("email");
        JsonObject c = countries.get(str(parent, "country_id"));
        if (r.s("contact_name").isEmpty()) return fail("Enter the name");
        if (mobile.isEmpty() || (c != null && mobile.length() != toInt(str(c, "mobile_length")))) return fail("Enter a valid mobile number");
        if (findProvider(str(parent, "country_code"), mobile) != null) return fail("Mobile number already exists");
        if (!email.isEmpty() && providers.values().stream().anyMatch(p -> str(p, "email_id").equalsIgnoreCase(email)))
            return fail("Email already exists");
        String type = r.s("type").equals("2") ? "2" : "3";
        JsonObject a = newProvider(c, str(parent, "country_code"), mobile, r.s("contact_name"), email, type, str(parent, "id"));
        a.addProperty("approved", true);
        a.addProperty("document_approved", true);
        for (String id : r.s("covered_cities").split(",")) if (cities.containsKey(id.trim())) a.getAsJsonArray("covered_cities").add(id.trim());
        for (String id : r.s("covered_services").split(",")) if (!id.isBlank()) a.getAsJsonArray("services").add(id.trim());
        JsonObject reply = ok("true", true);
        reply.addProperty("affiliate_id", str(a, "id"));
        return reply;
    }

    private JsonObject assignToAffiliate(Req r) {
        JsonObject o = orders.get(r.s("order"));
        JsonObject a = providers.get(r.s("affiliate_id"));
        if (o == null) return fail("Job not found");
        if (a == null || str(a, "parent_id").isEmpty() || !str(a, "parent_id").equals(str(o, "assigned_to"))) return fail("Unknown user");
        if (CLOSED.contains(st(o))) return fail("This job can't be assigned");
        o.addProperty("affiliate_id", str(a, "id"));
        o.addProperty("affiliate_name", str(a, "name"));
        o.addProperty("affiliate_mob", str(a, "mobile_number"));
        return ok("true", true);
    }

    private static void clearAffiliate(JsonObject o) {
        o.addProperty("affiliate_id", "");
        o.addProperty("affiliate_name", "");
        o.addProperty("affiliate_mob", "");
    }

    // =====================================================================================
    // Packages, payments, credits, points, settlement
    // =====================================================================================

    private JsonObject packages(Req r) {
        String country = str(r.sess, "country_id");
        JsonObject p = providers.get(str(r.sess, "provider_id"));
        if (p != null) country = str(p, "country_id");
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("packages")) {
            JsonObject k = e.getAsJsonObject();
            if (country.isEmpty() || str(k, "country_id").equals(country))
                data.add(obj("id", str(k, "id"), "package_name", str(k, "package_name"), "description", str(k, "description"),
                        "amount", str(k, "amount"), "credits", str(k, "credits")));
        }
        return ok("Packages", data);
    }

    private JsonObject pkg(String id) {
        for (JsonElement e : seed.getAsJsonArray("packages")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject createTransaction(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        String packageId = r.s("package_id").isEmpty() ? "0" : r.s("package_id");
        JsonObject k = packageId.equals("0") ? null : pkg(packageId);
        if (!packageId.equals("0") && k == null) return fail("Unknown package");
        double amount = k != null ? toDouble(str(k, "amount")) : toDouble(r.s("amount"));
        if (amount <= 0) return fail("Enter the amount");
        String id = "order_" + hex(7);
        JsonObject t = obj("id", id, "receipt", "rcpt_" + nextId++, "provider_id", str(p, "id"), "package_id", packageId,
                "amount", money(amount), "currency", currency(p), "country_id", r.s("country_id").isEmpty() ? str(p, "country_id") : r.s("country_id"),
                "paid", false, "created_on", now(), "paid_on", "");
        payments.put(id, t);
        return ok("Transaction created", obj("id", id, "receipt", str(t, "receipt"),
                "amount", String.valueOf(Math.round(amount * 100)), "url", url() + PREFIX + "payment/" + id));
    }

    private JsonObject updateTransaction(Req r) {
        JsonObject t = payments.get(r.s("pay_order_id"));
        if (t == null || !str(t, "provider_id").equals(r.s("provider_id"))) return fail("Transaction not found");
        boolean paid = isTrue(t, "paid");
        JsonObject c = countries.get(str(t, "country_id"));
        String alpha = c == null ? "" : str(c, "country_alpha2_code");
        String word = !paid ? "pending" : alpha.equals("IN") ? "paid" : alpha.equals("AZ") ? "SUCCESS" : "succeeded";
        return ok(paid ? "Payment received" : "Payment not received yet", obj("status", word,
                "respmsg", paid ? "Payment received" : "Payment not received yet", "txnid", paid ? str(t, "txn_id") : "",
                "txnamount", str(t, "amount"), "orderid", str(t, "id"), "currency", str(t, "currency")));
    }

    private double creditsById(String pid) {
        double sum = 0;
        for (JsonObject l : ledger) if (str(l, "callavan_id").equals(pid)) sum += ("1".equals(str(l, "transaction_type")) ? 1 : -1) * toDouble(str(l, "amount"));
        return sum;
    }

    private JsonObject totalCredits(Req r) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        JsonObject o = ok("Total credits");
        o.addProperty("amount", money(creditsById(pid)));
        return o;
    }

    private JsonObject creditTransactions(Req r) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        JsonArray data = new JsonArray();
        for (int i = ledger.size() - 1; i >= 0; i--) if (str(ledger.get(i), "callavan_id").equals(pid)) data.add(ledger.get(i).deepCopy());
        return ok("Transactions", data);
    }

    private int totalPoints(String pid) {
        int sum = 0;
        for (JsonObject pt : points) if (str(pt, "provider_id").equals(pid)) sum += toInt(str(pt, "point"));
        return sum;
    }

    private JsonObject pointsList(Req r) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        JsonArray data = new JsonArray();
        for (JsonObject pt : points)
            if (str(pt, "provider_id").equals(pid))
                data.add(obj("point", str(pt, "point"), "referred_provider_id", str(pt, "referred_provider_id"), "credits", str(pt, "credits"),
                        "created_on", str(pt, "created_on"), "caption", str(pt, "caption")));
        return ok("Points", data);
    }

    private boolean isFinished(JsonObject o) {
        int s = st(o);
        return s == 3 || s == 8 || s == 16;
    }

    /**
     * What Callavan owes the provider (positive) or the provider owes Callavan (negative): paid
     * online jobs less commission, minus the commission of cash jobs not paid with credits, plus
     * settlement payments made.
     */
    private double settlementBalance(JsonObject p) {
        double sum = 0;
        for (JsonObject o : myOrders(str(p, "id"), s -> true)) {
            if (!isFinished(o) || !"Paid".equals(str(o, "payment_status"))) continue;
            double margin = toDouble(str(o, "margin")), total = toDouble(str(o, "total_amt"));
            if ("Online Payment".equals(str(o, "payment_type"))) sum += total - margin;
            else if (!isTrue(o, "_credit_paid")) sum -= margin;
        }
        for (JsonObject t : payments.values())
            if (str(t, "provider_id").equals(str(p, "id")) && str(t, "package_id").equals("0") && isTrue(t, "paid")) sum += toDouble(str(t, "amount"));
        return sum;
    }

    private JsonObject settlementItem(JsonObject o) {
        return obj("order_req_id", str(o, "order_req_id"), "payment_type", str(o, "payment_type"), "payment_status", str(o, "payment_status"),
                "service_name", str(o, "service_name"), "order_reg_no", str(o, "order_reg_no"), "service_tot_amt", str(o, "total_amt"),
                "transaction_date", str(o, "completed_date"));
    }

    private JsonObject settlementFilter(Req r) {
        String pid = r.s("provider_id");
        if (!providers.containsKey(pid)) return fail("Provider not found");
        String from = r.s("from_date"), to = r.s("to_date"), paid = r.s("payment_status");
        JsonArray data = new JsonArray();
        for (JsonObject o : myOrders(pid, s -> true)) {
            if (!isFinished(o)) continue;
            String day = str(o, "completed_date").length() >= 10 ? str(o, "completed_date").substring(0, 10) : "";
            if (!from.isEmpty() && day.compareTo(from) < 0) continue;
            if (!to.isEmpty() && day.compareTo(to) > 0) continue;
            if (!paid.isEmpty() && ("1".equals(paid) != "Paid".equals(str(o, "payment_status")))) continue;
            data.add(settlementItem(o));
        }
        return data.isEmpty() ? fail("No data found") : ok("Settlements", data);
    }

    private JsonObject settlement(Req r) {
        JsonObject p = providers.get(r.s("provider_id"));
        if (p == null) return fail("Provider not found");
        JsonArray data = new JsonArray();
        for (JsonObject o : myOrders(str(p, "id"), s -> true))
            if (isFinished(o) && (r.s("order").isEmpty() || r.s("order").equals(str(o, "order_req_id")))) data.add(settlementItem(o));
        double balance = settlementBalance(p);
        JsonObject reply = ok("Settlements", data);
        reply.addProperty("balanceamount", money(Math.abs(balance)));
        reply.addProperty("currency", currency(p));
        reply.addProperty("type", balance < -0.005 ? "1" : "0");
        return reply;
    }

    // =====================================================================================
    // Java API for tests: what the customer app or an admin does, and read-only views
    // =====================================================================================

    /** Admin approval: the provider becomes active (provider_active "0", provider_approved "1", documents approved). */
    public synchronized boolean approveProvider(String mobile) {
        JsonObject p = findProvider("", digits(mobile));
        if (p == null) return false;
        p.addProperty("approved", true);
        p.addProperty("document_approved", true);
        return true;
    }

    /** The version country/app_version reports as the latest. */
    public synchronized void setLatestVersion(int version) {
        latestVersion = version;
    }

    public synchronized int latestVersion() {
        return latestVersion;
    }

    /** A customer books a job in a city for a service on a date ("yyyy-MM-dd") and time; it enters the job queue. Returns its order_req_id. */
    public String createOrder(String cityId, String serviceId, String date, String time) {
        return createOrder(Map.of("city_id", cityId, "service_id", serviceId, "order_requested_date", date, "order_requested_time", time));
    }

    /**
     * A customer books a job. Any stored order key may be given (city_id, service_id,
     * order_requested_date, order_requested_time, order_user_name, order_user_mobile_no, address,
     * order_estimate, order_job_description, payment_type "COD"/"Online Payment", usemobility 0/1,
     * collectpackage, near_status, pickup_address/_latitude/_longitude, drop_address/_latitude/_longitude,
     * orderstatus 0 (queue, default) or 10 (quotation request)); the rest get defaults from the seed.
     */
    public synchronized String createOrder(Map<String, ?> fields) {
        JsonObject city = fields.containsKey("city_id") ? cities.get(String.valueOf(fields.get("city_id"))) : cities.values().iterator().next();
        if (city == null) throw new IllegalArgumentException("Unknown city " + fields.get("city_id"));
        JsonArray offered = city.getAsJsonArray("services");
        JsonObject service = offered.get(0).getAsJsonObject();
        if (fields.containsKey("service_id")) {
            service = null;
            for (JsonElement s : offered) if (str(s.getAsJsonObject(), "job_service_id").equals(String.valueOf(fields.get("service_id")))) service = s.getAsJsonObject();
            if (service == null) throw new IllegalArgumentException("Service " + fields.get("service_id") + " is not offered in " + str(city, "city_name"));
        }
        JsonObject country = countries.get(str(city, "country_id"));
        String id = String.valueOf(nextOrder++);
        String customer = String.valueOf(5000 + nextOrder);
        JsonObject o = obj("order_req_id", id, "order_reg_no", "CV-" + id, "order_user_id", customer, "order_user_name", "Test Customer",
                "order_user_country_code", country == null ? "" : str(country, "country_code"), "order_user_mobile_no", String.format("9%0" + (Math.max(4, country == null ? 10 : toInt(str(country, "mobile_length"))) - 1) + "d", nextOrder),
                "order_user_email", "customer" + customer + "@example.com", "city_id", str(city, "city_id"), "service_city", str(city, "city_name"),
                "_service_id", str(service, "job_service_id"), "service_name", str(service, "service_name"),
                "address", id + " Main Street, " + str(city, "city_name"), "order_latitude", str(city, "city_latitude"),
                "order_longitude", str(city, "city_longitude"), "created_on", now(), "order_requested_date", LocalDate.now().toString(),
                "order_requested_time", "10:00 AM", "order_start_time", "", "order_end_time", "", "orderstatus", 0, "status_message", "",
                "near_status", str(city, "near_status"), "usemobility", 0, "collectpackage", "0", "pickup_address", "", "pickup_latitude", "",
                "pickup_longitude", "", "drop_address", "", "drop_latitude", "", "drop_longitude", "", "order_estimate", str(service, "price"),
                "order_job_description", "", "receiver_contact", "", "otp_code", String.valueOf(1000 + random.nextInt(9000)),
                "button_status", 0, "button_caption", "Start Work", "assigned_to", "", "affiliate_id", "", "affiliate_name", "", "affiliate_mob", "",
                "payment_type", "COD", "payment_status", "Not Paid", "service_charges", "0.00", "material_costs", "0.00", "other_charges", "0.00",
                "cancel_reschedule_charges", "0.00", "discount", "0.00", "cashbacks", "0.00", "tot_discount_amt", "0.00", "tax", "0.00",
                "net_amount", "0.00", "total_amt", "0.00", "receiveable", "0.00", "advance", "0.00", "margin", "0.00", "commission", "0.00",
                "bonus", "0.00", "redeem_value", "0.00", "completed_date", "", "customer_rating_status", "0", "customer_image", "",
                "reschedule_count", "0", "last_reschedule_date", "", "last_reschedule_time", "");
        for (Map.Entry<String, ?> e : fields.entrySet()) {
            if (e.getKey().equals("service_id") || e.getKey().equals("city_id")) continue;
            o.add(e.getKey(), e.getValue() == null ? JsonNull.INSTANCE : GSON.toJsonTree(e.getValue()));
        }
        o.addProperty("usemobility", toInt(str(o, "usemobility")));
        o.addProperty("orderstatus", toInt(str(o, "orderstatus")));
        for (String k : List.of("_rejected", "_work", "_before_img", "_after_img", "_quotes")) o.add(k, new JsonArray());
        orders.put(id, o);
        return id;
    }

    /** The customer cancels the order. */
    public synchronized boolean cancelOrder(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || CLOSED.contains(st(o))) return false;
        setStatus(o, 6);
        return true;
    }

    /** The customer moves the order to another date and time; an assigned order stays with its provider. */
    public synchronized boolean rescheduleOrder(String orderId, String date, String time) {
        JsonObject o = orders.get(orderId);
        if (o == null || CLOSED.contains(st(o))) return false;
        o.addProperty("order_requested_date", date);
        o.addProperty("order_requested_time", time);
        o.addProperty("reschedule_count", String.valueOf(toInt(str(o, "reschedule_count")) + 1));
        o.addProperty("last_reschedule_date", date);
        o.addProperty("last_reschedule_time", time);
        if (!str(o, "assigned_to").isEmpty() && NOT_STARTED.contains(st(o))) setStatus(o, 7);
        return true;
    }

    /** The customer accepts the provider's quote: the order is assigned to that provider as confirmed (9). */
    public synchronized boolean acceptQuote(String orderId, String providerMobile) {
        JsonObject o = orders.get(orderId);
        JsonObject p = findProvider("", digits(providerMobile));
        if (o == null || p == null || st(o) != 10) return false;
        for (JsonElement q : o.getAsJsonArray("_quotes")) {
            JsonObject quote = q.getAsJsonObject();
            if (!str(quote, "callavan_id").equals(str(p, "id"))) continue;
            quote.addProperty("status", "1");
            o.addProperty("assigned_to", str(p, "id"));
            o.addProperty("order_estimate", str(quote, "amount"));
            setStatus(o, 9);
            setButton(o, 0, "Start Work");
            return true;
        }
        return false;
    }

    /** The customer pays an "Online Payment" order (or any completed order) online. */
    public synchronized boolean markOrderPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || (st(o) != 3 && st(o) != 8)) return false;
        o.addProperty("payment_status", "Paid");
        o.addProperty("paid_on", now());
        setStatus(o, 16);
        return true;
    }

    /** The customer (request_type 0) writes in the order's chat of the given type. */
    public synchronized void addCustomerChat(String orderId, int type, String message) {
        JsonObject o = orders.get(orderId);
        chats.add(chat(orderId, type, 0, message, o == null ? "" : str(o, "order_user_id")));
    }

    /** The customer signs the work report; it becomes read-only. */
    public synchronized boolean signWorkReport(String orderId) {
        JsonObject rep = workReports.get(orderId);
        if (rep == null) return false;
        rep.addProperty("order_report_signed", "1");
        return true;
    }

    /**
     * The payment gateway reports the transaction paid: a package adds its credits to the provider
     * (and makes it a subscription provider); package "0" is a settlement payment.
     */
    public synchronized boolean markTransactionPaid(String transactionId) {
        JsonObject t = payments.get(transactionId);
        if (t == null || isTrue(t, "paid")) return false;
        t.addProperty("paid", true);
        t.addProperty("paid_on", now());
        t.addProperty("txn_id", "pay_" + hex(7));
        JsonObject k = pkg(str(t, "package_id"));
        JsonObject p = providers.get(str(t, "provider_id"));
        if (k != null && p != null) {
            ledger.add(obj("id", String.valueOf(nextId++), "callavan_id", str(p, "id"), "order_id", "",
                    "description", str(k, "package_name") + " package", "transaction_type", "1", "amount", money(toDouble(str(k, "credits"))),
                    "created_on", now(), "created_by", str(p, "id"), "service", "", "order_reg_no", ""));
            p.addProperty("hassubscription", "1");
        }
        return true;
    }

    /** The provider's stored record (a copy), with internal keys such as password and approved; null if none. */
    public synchronized JsonObject provider(String mobile) {
        JsonObject p = findProvider("", digits(mobile));
        return p == null ? null : p.deepCopy();
    }

    /** What provider/profile would return for the provider (a copy); null if none. */
    public synchronized JsonObject profile(String mobile) {
        JsonObject p = findProvider("", digits(mobile));
        return p == null ? null : profileView(p);
    }

    /** The last OTP generated for the mobile number, or null. */
    public synchronized String lastOtp(String mobile) {
        return otps.get(digits(mobile));
    }

    /** The stored order (a copy, internal keys start with "_"), or null. */
    public synchronized JsonObject order(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : o.deepCopy();
    }

    /** What order/details would return for the order (a copy), or null. */
    public synchronized JsonObject orderDetails(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : orderView(o);
    }

    public synchronized List<JsonObject> orders() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) out.add(o.deepCopy());
        return out;
    }

    /** The payment transactions created by order/create_transaction (copies), oldest first. */
    public synchronized List<JsonObject> payments() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : payments.values()) out.add(t.deepCopy());
        return out;
    }

    /** The provider's credit balance (paid package credits less commission debits). */
    public synchronized double credits(String mobile) {
        JsonObject p = findProvider("", digits(mobile));
        return p == null ? 0 : creditsById(str(p, "id"));
    }

    /** The provider's settlement balance: positive = Callavan owes the provider, negative = the provider owes. */
    public synchronized double settlementBalance(String mobile) {
        JsonObject p = findProvider("", digits(mobile));
        return p == null ? 0 : settlementBalance(p);
    }

    /** Chat messages of an order (copies), oldest first. */
    public synchronized List<JsonObject> chats(String orderId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : chats) if (str(c, "order_req_id").equals(orderId)) out.add(c.deepCopy());
        return out;
    }

    public synchronized JsonObject workReport(String orderId) {
        JsonObject rep = workReports.get(orderId);
        return rep == null ? null : rep.deepCopy();
    }

    /** The session record of an API key (key, country_id, provider_id, fcm_token, ...), or null. */
    public synchronized JsonObject session(String key) {
        JsonObject s = sessions.get(key);
        return s == null ? null : s.deepCopy();
    }

    /** call_log and addlog entries (copies), with `kind`. */
    public synchronized List<JsonObject> logs() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : logs) out.add(l.deepCopy());
        return out;
    }

    /** The bytes of a file the server holds, by its URL (as in a profile's image or document), or null. */
    public synchronized byte[] file(String fileUrl) {
        int i = fileUrl.indexOf("/files/");
        StoredFile f = i < 0 ? null : files.get(fileUrl.substring(i + "/files/".length()));
        return f == null ? null : f.data().clone();
    }

    // =====================================================================================
    // Small helpers
    // =====================================================================================

    private JsonObject findProvider(String dial, String mobile) {
        if (mobile.isEmpty()) return null;
        for (JsonObject p : providers.values())
            if (str(p, "mobile_number").equals(mobile) && (dial.isEmpty() || str(p, "country_code").equals(dial))) return p;
        return null;
    }

    private JsonObject countryByDial(String dial) {
        for (JsonObject c : countries.values()) if (str(c, "country_code").equals(dial)) return c;
        return null;
    }

    /** The dial code given (without "+"), else the one of the session's country. */
    private String dialCode(Req r, String given) {
        String d = digits(given);
        return d.isEmpty() ? sessionDial(r) : d;
    }

    private String sessionDial(Req r) {
        JsonObject c = r.sess == null ? null : countries.get(str(r.sess, "country_id"));
        return c == null ? "" : str(c, "country_code");
    }

    private String currency(JsonObject p) {
        JsonObject c = countries.get(str(p, "country_id"));
        return c == null ? "" : str(c, "currency");
    }

    private String currencyOfCity(String cityId) {
        JsonObject city = cities.get(cityId);
        JsonObject c = city == null ? null : countries.get(str(city, "country_id"));
        return c == null ? "" : str(c, "currency");
    }

    private String serviceName(String id) {
        for (JsonObject c : cities.values())
            for (JsonElement s : c.getAsJsonArray("services"))
                if (str(s.getAsJsonObject(), "job_service_id").equals(id)) return str(s.getAsJsonObject(), "service_name");
        return "";
    }

    private static JsonObject document(JsonObject p, String docId) {
        for (JsonElement d : p.getAsJsonArray("documents")) if (str(d.getAsJsonObject(), "doc_id").equals(docId)) return d.getAsJsonObject();
        return null;
    }

    private static String ratingColor(JsonObject p) {
        double r = toDouble(str(p, "rating"));
        return r >= 4 ? "#2E7D32" : r >= 3 ? "#F9A825" : r > 0 ? "#C62828" : "#9E9E9E";
    }

    private static void setStatus(JsonObject o, int status) {
        o.addProperty("orderstatus", status);
    }

    private static void setButton(JsonObject o, int status, String caption) {
        o.addProperty("button_status", status);
        o.addProperty("button_caption", caption);
    }

    private String storeFile(Req.Part f) {
        String name = f.filename().replace('\\', '/');
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.isEmpty()) name = "file";
        String key = (nextId++) + "/" + name;
        files.put(key, new StoredFile(fileType(f.data(), name), f.data()));
        return url() + "/files/" + key;
    }

    private static String fileType(byte[] d, String name) {
        if (d.length > 3 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') return "image/png";
        if (d.length > 2 && (d[0] & 0xff) == 0xFF && (d[1] & 0xff) == 0xD8) return "image/jpeg";
        if (d.length > 3 && d[0] == '%' && d[1] == 'P' && d[2] == 'D' && d[3] == 'F') return "application/pdf";
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    }

    /** A small flag picture: horizontal stripes in the seeded colours. */
    private static StoredFile flag(JsonArray colors) {
        try {
            BufferedImage img = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
            int n = colors == null || colors.isEmpty() ? 1 : colors.size();
            for (int y = 0; y < 40; y++) {
                int rgb = colors == null || colors.isEmpty() ? 0xCCCCCC : Color.decode(colors.get(Math.min(n - 1, y * n / 40)).getAsString()).getRGB();
                for (int x = 0; x < 60; x++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new StoredFile("image/png", out.toByteArray());
        } catch (IOException | RuntimeException | LinkageError e) {
            return new StoredFile("image/png", new byte[0]);
        }
    }

    private static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String message, Object data) {
        JsonObject o = ok(message);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "fail");
        o.addProperty("message", message);
        return o;
    }

    /** A JSON object from key/value pairs; values are strings, numbers, booleans or JSON elements. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean isTrue(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "1".equals(e.getAsString()));
    }

    private static String flag(JsonObject o, String key) {
        return isTrue(o, key) ? "1" : "0";
    }

    private static boolean contains(JsonArray a, String v) {
        for (JsonElement e : a) if (e.isJsonPrimitive() && e.getAsString().equals(v)) return true;
        return false;
    }

    private static String at(JsonArray a, int i) {
        return i < a.size() && !a.get(i).isJsonNull() ? a.get(i).getAsString() : "";
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static String clock() {
        return LocalDateTime.now().format(CLOCK);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
