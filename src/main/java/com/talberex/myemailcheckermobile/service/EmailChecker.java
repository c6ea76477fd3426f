/*
 * Sends the address as the email query parameter of a GET to the verification URL, and parses the
 * whole response body as one JSON object. The URL comes from the system property emailchecker.url,
 * or the default when it is unset. The code field comes back as an Integer, and a missing field
 * gives null. Connection errors, HTTP error statuses (which getInputStream raises as IOException)
 * and bodies that are not JSON all leave as exceptions.
 */
package com.talberex.myemailcheckermobile.service;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Client of the e-mail verification service. The service answers {"code": N} for the address:
 * 0 valid, 1 not valid, 2 timeout, 6 temporary error.
 */
public class EmailChecker {

    /**
     * The service's address; the system property "emailchecker.url" points it elsewhere.
     */
    private static final String DEFAULT_URL = "https://myemailchecker.example/check";

    /**
     * Asks the service about the address. Returns the code it answers, or null when the answer
     * holds no code; throws when the request fails.
     */
    public Integer check(String email) throws IOException, JSONException {
        // The property is read on every call, so a test can repoint it between checks. Encoding
        // keeps characters such as + or & inside the address from splitting the query.
        URL url = new URL(System.getProperty("emailchecker.url", DEFAULT_URL)
                + "?email=" + URLEncoder.encode(email, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Both are in milliseconds: 15 s to connect and 30 s of silence while reading. Either
        // expiry throws SocketTimeoutException, which is an IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line);
            }
        } finally {
            // Runs even when reading throws, so the connection is released before the exception
            // leaves.
            connection.disconnect();
        }
        JSONObject answer = new JSONObject(body.toString());
        // A code that is present but not a number throws JSONException rather than giving null.
        return answer.has("code") ? answer.getInt("code") : null;
    }
}
