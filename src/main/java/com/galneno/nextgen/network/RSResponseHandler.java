/*
 * Base class for request callbacks that turns Volley's two listener calls into onSuccess and
 * onFailure. A successful response passes straight through. An error is wrapped in an
 * RSNetworkException carrying the request id, the raw response and, when the body parses, an
 * ErrorResponseDTO.
 */
package com.galneno.nextgen.network;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galneno.nextgen.data.network.BaseDTO;
import com.galneno.nextgen.data.network.ErrorResponseDTO;
import com.galneno.nextgen.util.RosettaLog;

public abstract class RSResponseHandler<T> implements Response.Listener<T>, Response.ErrorListener {

	public abstract void onSuccess(T response);

	public abstract void onFailure(RSNetworkException networkException);

	@Override
	public void onResponse(T response) {
		onSuccess(response);
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		String errorContent = null;
		if (error.networkResponse != null && error.networkResponse.data != null) {
			// Decoded with the platform default charset; stays null when there was no response or
			// no body.
			errorContent = new String(error.networkResponse.data);
		}

		// Connection failures are passed on without being logged.
		if (!(error instanceof NoConnectionError)) {
			RosettaLog.e("Volley error " + error + "\n" + errorContent);
			error.printStackTrace();
		}
		ErrorResponseDTO errorResponse;

		if (errorContent != null) {
			try {
				errorResponse = BaseDTO.getParser().fromJson(errorContent, ErrorResponseDTO.class);

			} catch (Exception ignore) {
				// A body that does not parse as ErrorResponseDTO leaves errorResponse null instead
				// of failing the callback.
				errorResponse = null;
			}
		} else {
			errorResponse = null;
		}

		String reqId = null;
		if (error.networkResponse != null && error.networkResponse.headers != null) {
			reqId = error.networkResponse.headers.get("X-LM-Request-ID");
		}
		RSNetworkException networkException = new RSNetworkException(reqId, error);
		networkException.setNetworkResponse(error.networkResponse);

		networkException.setErrorResponse(errorResponse);

		onFailure(networkException);
	}

}
