// Stand-in (not app code) for aws-storage-s3's AWSS3StorageService, which is not served: the
// object store is the backend stand-in's media storage, reached over HTTP at
// <endpoint><service key> (endpoint: the storage plugin's configuration, else the app's setting
// backend_base_url), so that backend_base_url + "public/" + key loads what was uploaded under key.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StorageItem;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Sends each object call as an HTTP request to endpoint + service key: PUT to upload, GET to
 * download and DELETE to remove. Listing is a GET of __media?prefix=, which answers with a JSON
 * array of key and size.
 */
public final class AWSS3StorageService implements StorageService {
    private static final String DEFAULT_ENDPOINT = "http://127.0.0.1:18080/";

    private final String endpoint;
    private final String bucket;
    private final CognitoAuthProvider cognitoAuthProvider;

    /**
     * Region and transferAcceleration are ignored, unlike the real service, which builds its S3
     * client from them. The context only supplies the backend_base_url string resource, and
     * DEFAULT_ENDPOINT is used when it is missing.
     */
    public AWSS3StorageService(Context context, Region region, String bucket, CognitoAuthProvider cognitoAuthProvider,
                               boolean transferAcceleration) {
        this(settingOf(context), bucket, cognitoAuthProvider);
    }

    public AWSS3StorageService(String endpoint, String bucket, CognitoAuthProvider cognitoAuthProvider) {
        this.endpoint = endpoint.endsWith("/") ? endpoint : endpoint + "/";
        this.bucket = bucket;
        this.cognitoAuthProvider = cognitoAuthProvider;
    }

    /** The app's setting backend_base_url. */
    private static String settingOf(Context context) {
        if (context == null) {
            return DEFAULT_ENDPOINT;
        }
        int id = context.getResources().getIdentifier("backend_base_url", "string", context.getPackageName());
        return id == 0 ? DEFAULT_ENDPOINT : context.getString(id);
    }

    public String getBucket() {
        return bucket;
    }

    public CognitoAuthProvider getCognitoAuthProvider() {
        return cognitoAuthProvider;
    }

    private HttpURLConnection open(String method, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(endpoint + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod(method);
        c.setConnectTimeout(5000);
        c.setReadTimeout(60000);
        return c;
    }

    private static StorageException failure(String what, Exception cause) {
        return new StorageException(what + " failed", cause, "Check that the media storage is reachable.");
    }

    @Override
    public void upload(String serviceKey, InputStream in, long length, String contentType, ProgressListener progress)
        throws StorageException {
        try {
            HttpURLConnection c = open("PUT", serviceKey);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType != null ? contentType : "application/octet-stream");
            if (length >= 0) {
                c.setFixedLengthStreamingMode(length);
            }
            long sent = 0;
            try (OutputStream out = c.getOutputStream()) {
                byte[] buf = new byte[64 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    sent += n;
                    if (progress != null) {
                        progress.onProgress(sent, length >= 0 ? length : sent);
                    }
                }
            }
            int status = c.getResponseCode();
            if (status >= 300) {
                throw new IOException("HTTP " + status);
            }
        } catch (IOException e) {
            throw failure("Upload of " + serviceKey, e);
        }
    }

    @Override
    public void downloadToFile(String serviceKey, File file) throws StorageException {
        try {
            HttpURLConnection c = open("GET", serviceKey);
            if (c.getResponseCode() != 200) {
                throw new IOException("HTTP " + c.getResponseCode() + " for " + serviceKey);
            }
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            }
        } catch (IOException e) {
            throw failure("Download of " + serviceKey, e);
        }
    }

    @Override
    public URL generatePresignedUrl(String serviceKey, int expires) throws StorageException {
        try {
            return new URL(endpoint + serviceKey);
        } catch (MalformedURLException e) {
            throw failure("URL of " + serviceKey, e);
        }
    }

    @Override
    public List<StorageItem> listFiles(String prefix) throws StorageException {
        try {
            HttpURLConnection c = open("GET", "__media?prefix=" + URLEncoder.encode(prefix, StandardCharsets.UTF_8));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            List<StorageItem> items = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(body.toString(StandardCharsets.UTF_8.name())).getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                items.add(new StorageItem(item.get("key").getAsString(), item.get("size").getAsLong(), new Date(), "", null));
            }
            return items;
        } catch (IOException | RuntimeException e) {
            throw failure("Listing " + prefix, e);
        }
    }

    @Override
    public void deleteObject(String serviceKey) throws StorageException {
        try {
            HttpURLConnection c = open("DELETE", serviceKey);
            if (c.getResponseCode() >= 300) {
                throw new IOException("HTTP " + c.getResponseCode());
            }
        } catch (IOException e) {
            throw failure("Removal of " + serviceKey, e);
        }
    }
}
