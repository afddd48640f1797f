/*
 * Owns a Volley request queue plus the headers and retry policy applied to outgoing requests.
 * Headers live in one shared map, which updateHeaders refreshes from the session before each
 * RSRequest is sent. That request then gets its own copy with an Accept value chosen from its
 * version settings. Plain Volley requests sent through transmit receive only a retry policy, not
 * these headers.
 */
package com.galneno.nextgen.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.Volley;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.user.SessionStatus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RSNetwork {

	@Inject
	SessionStatus sessionStatus;

	private Map<String, String> sHeaders = new HashMap<>();
	/**
	 * Default policy is a 10000 ms timeout, zero retries and backoff multiplier 1.0, so a request
	 * is tried once.
	 */
	private RetryPolicy sRetryPolicy = new DefaultRetryPolicy(10000, 0, 1.0f);
	private final RequestQueue sRequestQueue;
	private final String versionString;

	public RSNetwork(Context c) {
		// Injection must come first because updateHeaders reads sessionStatus.
		RootObjectGraph.inject(c.getApplicationContext(), this);
		sRequestQueue = Volley.newRequestQueue(c);
		versionString = c.getResources().getString(R.string.version_and_build);
	}

	public void setHeader(String key, String value) {
		sHeaders.put(key, value);
	}

	public Map<String, String> getHeaders() {
		return sHeaders;
	}

	public void transmit(Request r) {
		r.setRetryPolicy(sRetryPolicy);
		sRequestQueue.add(r);
	}

	@SuppressWarnings("rawtypes")
	public void transmit(Request r, int timeout, int retries) {

		r.setRetryPolicy(new DefaultRetryPolicy(timeout, retries, 1.0f));
		sRequestQueue.add(r);
	}

	@SuppressWarnings({
			"rawtypes",
			"unchecked"
	})
	public void transmitRsRequest(RSRequest r, int timeout, int retries) {
		transmitRsRequest(r, new DefaultRetryPolicy(timeout, retries, 1.0f));
	}

	public void transmitRsRequest(RSRequest r) {
		transmitRsRequest(r, sRetryPolicy);
	}

	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	private void transmitRsRequest(RSRequest r, RetryPolicy retryPolicy) {
		updateHeaders();
		// A copy, so the per-request Accept value never overwrites the shared map. Example:
		// version "3" gives "application/vnd.rs.mercury-v3+json", with ", application/json"
		// appended when the hack flag is set.
		HashMap<String, String> headers = new HashMap(sHeaders);
		if (r.getRequestVersion() != null) {
			if (r.isRequiresAcceptHeaderHack()) {
				headers.put("Accept", String.format("application/vnd.rs.mercury-v%s+json, application/json", r.getRequestVersion()));
			} else {
				headers.put("Accept", String.format("application/vnd.rs.mercury-v%s+json", r.getRequestVersion()));
			}
		} else {
			headers.put("Accept", "application/json");
		}

		r.setRetryPolicy(retryPolicy);
		r.setHeaders(headers);
		sRequestQueue.add(r);
	}

	public void updateHeaders() {
		// Authorization is written only when the user is authenticated. The Accept set here is the
		// default that transmitRsRequest replaces per request.
		if (sessionStatus.isUserAuthenticated()) {
			setHeader("Authorization", "Bearer " + sessionStatus.getAccessToken());
		}
		setHeader("Accept", "application/json");
		setHeader("X-Livemocha-Product", sessionStatus.getProductId());
		setHeader("X-Client-Version", versionString);
	}

	public void cancelOutstandingRequests() {
		sRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
			@Override
			public boolean apply(Request<?> request) {
				// Matches every request, so all queued and in-flight requests are cancelled.
				return true;
			}
		});
	}

}
