/*
 * Generic Volley request that sends an optional JSON body and turns the reply into the BaseDTO
 * subtype given as the response class. After parseNetworkResponse, deliverResponse hands the
 * result to the RSResponseHandler. The same handler is passed to the base request as error
 * listener, so parse and network failures reach its onErrorResponse. RSNetwork sets the headers
 * and retry policy before queuing the request.
 */
package com.galneno.nextgen.network;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.nextgen.data.network.BaseDTO;
import com.galneno.nextgen.data.network.ListDTO;
import com.galneno.nextgen.data.network.TextResponseDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class RSRequest<Res extends BaseDTO> extends Request<Res> {

	private Map<String, String> mHeaders = new HashMap<>();
	/**
	 * When non-null, these are serialized with Gson as the JSON body and the content type switches
	 * to application/json. When null, the base Request body and type are used.
	 */
	private Map<String, Object> mPostParams;
	private Class<Res> mResponseClass;
	private RSResponseHandler<Res> mHandler;
	private final String url;
	private String requestVersion = null;
	public boolean requiresAcceptHeaderHack;

	public RSRequest(Class<Res> responseClass, int method, String url, RSResponseHandler<Res> handler) {
		super(method, url, handler);
		this.mResponseClass = responseClass;
		this.mHandler = handler;
		this.url = url;
	}

	@Override
	public String getBodyContentType() {
		return mPostParams != null ? "application/json" : super.getBodyContentType();

	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		if (mPostParams != null) {
			Gson gson = new Gson();
			String json = gson.toJson(mPostParams);
			return json.getBytes();
		} else {
			return super.getBody();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Response<Res> parseNetworkResponse(NetworkResponse response) {

		String json;
		try {
			// The body is always decoded as UTF-8, whatever charset the response headers name.
			json = new String(response.data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			json = null;
		}

		String reqId = null;
		if (response != null && response.headers != null) {
			reqId = response.headers.get("X-LM-Request-ID");
		}

		Res parsedResponse;

		// There are three cases. TextResponseDTO wraps the raw text without parsing. A ListDTO
		// subtype expects a top-level JSON array and adds each element parsed as its item class,
		// so [{...},{...}] gives two items. Any other class is parsed from the whole JSON.
		if (mResponseClass == TextResponseDTO.class) {

			TextResponseDTO textResponse = new TextResponseDTO(json);
			parsedResponse = (Res) textResponse;
		} else {
			try {
				if (ListDTO.class.isAssignableFrom(mResponseClass)) {
					ListDTO parsed = (ListDTO) MainActivity.makeInstance(mResponseClass);
					parsedResponse = (Res) parsed;
					Class<? extends BaseDTO> itemClass = parsed.getItemClass();

					JsonArray listObjects = BaseDTO.getParser().fromJson(json, JsonArray.class);

					for (JsonElement listObject : listObjects) {
						BaseDTO entry = BaseDTO.getParser().fromJson(listObject, itemClass);
						@SuppressWarnings("rawtypes")
						ListDTO parsedList = parsed;
						parsedList.addItem(entry);
					}

				} else {
					parsedResponse = BaseDTO.getParser().fromJson(json, mResponseClass);

					// Classes that ask for it also keep the whole reply as a JsonObject alongside
					// the parsed fields.
					if (parsedResponse.requiresRawJson()) {
						parsedResponse.setRawJson(BaseDTO.getParser().fromJson(json, JsonObject.class));

					}

				}
			} catch (Exception ex) {

				RosettaLog.e("Error parsing response " + json);

				ex.printStackTrace();

				// Any exception while parsing becomes an error response, so the handler's
				// onErrorResponse runs instead of onSuccess.
				return Response.error(new VolleyError(ex));
			}
		}

		// The X-LM-Request-ID header value, or null when absent, is attached to every successful
		// result.
		parsedResponse.setRequestId(reqId);
		return Response.success(parsedResponse, HttpHeaderParser.parseCacheHeaders(response));

	}

	@Override
	protected void deliverResponse(Res response) {
		if (mHandler != null) {
			mHandler.onResponse(response);
		}
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		Map<String, String> superHeaders = super.getHeaders();
		if (superHeaders == null) {
			return mHeaders;
		} else {
			// Entries from the base request are merged into the map RSNetwork supplied, replacing
			// any with the same key, and that map itself is returned.
			mHeaders.putAll(superHeaders);
			return mHeaders;
		}
	}

	public void setHeaders(Map<String, String> headers) {
		this.mHeaders = headers;
	}

	public void setPostParams(Map<String, Object> postParams) {
		mPostParams = postParams;
	}

	public String getRequestVersion() {
		return requestVersion;
	}

	public void setRequestVersion(String requestVersion) {
		this.requestVersion = requestVersion;
	}

	public boolean isRequiresAcceptHeaderHack() {
		return requiresAcceptHeaderHack;
	}

	public void setRequiresAcceptHeaderHack(boolean requiresAcceptHeaderHack) {
		this.requiresAcceptHeaderHack = requiresAcceptHeaderHack;
	}

}
