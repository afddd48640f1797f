/*
 * Wraps a failed network call for RSResponseHandler.onFailure. It holds the Volley error that
 * caused the failure, the request id taken from the response headers, the raw network response and
 * the parsed error body. Only the id and cause are set by the constructor. The response and error
 * body are added through setters and stay null when absent.
 */
package com.galneno.nextgen.network;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.galneno.nextgen.data.network.ErrorResponseDTO;

public class RSNetworkException extends Exception {

	private String mRequestId;
	private Exception mRootException;
	private NetworkResponse mNetworkResponse;

	private ErrorResponseDTO errorResponse;

	public RSNetworkException(String requestId, Exception ex) {
		mRequestId = requestId;
		mRootException = ex;
	}

	/**
	 * True only when the wrapped cause is a TimeoutError; a null cause gives false.
	 */
	public boolean isTimeout() {
		return mRootException instanceof TimeoutError;
	}

	public Exception getRootException() {
		return mRootException;
	}

	public String getRequestId() {
		return mRequestId;
	}

	public void setRequestId(String requestId) {
		mRequestId = requestId;
	}

	public void setRootException(Exception rootException) {
		this.mRootException = rootException;
	}

	public NetworkResponse getNetworkResponse() {
		return mNetworkResponse;
	}

	public void setNetworkResponse(NetworkResponse networkResponse) {
		this.mNetworkResponse = networkResponse;
	}

	public ErrorResponseDTO getErrorResponse() {
		return errorResponse;
	}

	public void setErrorResponse(ErrorResponseDTO errorResponse) {
		this.errorResponse = errorResponse;
	}

	@Override
	public String toString() {
		return "RSNetworkException{" +
				"mRequestId='" + mRequestId + '\'' +
				", mRootException=" + mRootException +
				", mNetworkResponse=" + mNetworkResponse +
				", errorResponse=" + errorResponse +
				'}';
	}
}
