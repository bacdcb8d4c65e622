/*
 * Looks up one instance in an OpenAccess REST service and returns one of its properties, or checks
 * that the service accepts a login. The static initializer builds the RestTemplate, the base URL,
 * the shared headers and the login body once, and both methods reuse them. A lookup logs in,
 * stores the session token in the shared headers, calls logged_in_user, then queries the instance
 * with those headers.
 */
package com.assaabloy.dsradapter.util;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.apache.commons.lang.StringUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

public class OpenAccessUtils {
    private static final Logger logger = LogManager.getLogger(OpenAccessUtils.class);
    private static RestTemplate restTemplate;
    private static DsrAdapterProperties props;
    private static String baseUrl;
    private static String urlVersionSuffix;
    /**
     * Shared by all calls; each lookup overwrites its session-token entry.
     */
    private static HttpHeaders headers;
    private static Map authData;
    private static HttpEntity<Map> httpEntity;

    static {
        props = new DsrAdapterProperties();
        SSLContext sslContext = null;
        try {
            // A null KeyStore makes the builder use the JVM's default trust managers; a null
            // TrustStrategy adds no extra acceptance rule.
            sslContext = SSLContexts.custom().loadTrustMaterial((KeyStore) null, (TrustStrategy) null).build();
        } catch (KeyManagementException | NoSuchAlgorithmException| KeyStoreException e) {
        	// The failure is only logged, so sslContext stays null when it is passed to the socket
        	// factory below.
        	logger.warn(e.getMessage());
        }
        SSLConnectionSocketFactory csf = new SSLConnectionSocketFactory(sslContext);

        CloseableHttpClient httpClient = HttpClients.custom()
                .setSSLSocketFactory(csf)
                .build();

        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory();
        requestFactory.setHttpClient(httpClient);
        restTemplate = new RestTemplate(requestFactory);
        baseUrl = props.getProperty("open.access.base.url") + "/api/access/onguard/openaccess/";
        urlVersionSuffix = "?version=1.0";
        headers = new HttpHeaders();
        headers.add("application-id", "<APPLICATION_ID>");
        authData = new HashMap();
        authData.put("user_name", "sa");
        authData.put("password", "<PASSWORD>");
        authData.put("directory_id", "id-1");
        httpEntity = new HttpEntity<Map>(authData, headers);
    }

    /**
     * REST call to Open Access API
     * @return access level name or badge status, depending on the instance type
     */
    public static String requestInstanceFromOpenAccessApi(String instanceId, String instanceTypeName) {
        // Open Access API URL containing "DummyHost" skips the API call
        if (StringUtils.contains(props.getProperty("open.access.base.url"), "DummyHost")) {
            // StringUtils.contains returns false for a null property; this branch returns without
            // any network call.
            return "dummyName";
        }

        // The body must be a JSON object holding session_token, or the casts on the next line
        // fail.
        Object response = restTemplate.postForObject(baseUrl + "authentication" + urlVersionSuffix, httpEntity, Object.class);
        String sessionToken = (String) ((Map) response).get("session_token");
        headers.set("session-token", sessionToken);
        // The body is discarded; the default error handler throws on a non-2xx status, which
        // aborts the lookup.
        restTemplate.exchange(baseUrl + "logged_in_user" + urlVersionSuffix,
                HttpMethod.GET, new HttpEntity<>(headers), Object.class);

        // Example: instanceId 5 and type Lnl_Badge give
        // instances?type_name=Lnl_Badge&filter=id=5&version=1.0.
        ResponseEntity<Object> accessLevelsListResponse = restTemplate.exchange(baseUrl + "instances?" +
                        "type_name=" + instanceTypeName +
                        "&filter=id=" + instanceId +
                        "&version=1.0",
                HttpMethod.GET, new HttpEntity<>(headers), Object.class);
        // Only the first entry of item_list is used; an empty list makes get(0) throw.
        Map<String, String> propertyValueMap = (Map<String, String>) ((Map) ((List<?>) ((Map) accessLevelsListResponse.getBody()).get("item_list")).get(0)).get("property_value_map");
        String result = null;
        // Matching ignores case; any other type name returns null.
        if ("Lnl_AccessLevel".equalsIgnoreCase(instanceTypeName)) {
            result = propertyValueMap.get("Name");
        }  else if ("Lnl_Badge".equalsIgnoreCase(instanceTypeName)) {
            // A missing STATUS becomes the text "null" rather than null.
            result = String.valueOf(propertyValueMap.get("STATUS"));
        }

        return result;
    }

    public static boolean checkStatus() {
        // Only a 200 status gives true; under the default error handler, 4xx and 5xx responses
        // throw instead of returning false.
        ResponseEntity<Object> loggedInResponseEntity = restTemplate.postForEntity(baseUrl + "authentication" + urlVersionSuffix, httpEntity, Object.class);
        return HttpStatus.OK.equals(loggedInResponseEntity.getStatusCode());
    }
}
