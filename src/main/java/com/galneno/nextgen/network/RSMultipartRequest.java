/*
 * Builds a POST request whose body is a multipart form: one file part plus optional text fields,
 * parsed and delivered through the same path as RSRequest. The entity is assembled once in the
 * constructor. Volley later reads its content type and its serialized bytes through the two
 * overrides, so both describe the same entity.
 */
package com.galneno.nextgen.network;

import com.android.volley.AuthFailureError;
import com.galneno.nextgen.data.network.BaseDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class RSMultipartRequest<Res extends BaseDTO> extends RSRequest<Res> {

	/**
	 * Holds every part. Its content type carries the multipart boundary, which must match the
	 * bytes that getBody writes.
	 */
	MultipartEntity mEntity = new MultipartEntity();
	private final String mFilePartName;
	private final String mFileContentType;
	private final File mFilePart;
	private final Map<String, String> mStringPart;

	public RSMultipartRequest(Class<Res> responseClass, String url, RSResponseHandler<Res> handler, String filePartName, String fileContentType, File filePart, Map<String, String> stringPart) {
		super(responseClass, Method.POST, url, handler);

		mFilePartName = filePartName;
		mFileContentType = fileContentType;
		mFilePart = filePart;
		mStringPart = stringPart;
		buildMultipartEntity();

	}

	private void buildMultipartEntity() {
		mEntity.addPart(mFilePartName, new FileBody(mFilePart, mFileContentType));
		if (mStringPart != null) {
			for (Map.Entry<String, String> entry : mStringPart.entrySet()) {
				try {
					mEntity.addPart(entry.getKey(), new StringBody(entry.getValue()));
				} catch (UnsupportedEncodingException e) {
					// An entry whose value cannot be encoded is only logged and dropped, while the
					// remaining fields are still added.
					e.printStackTrace();
				}

			}
		}
	}

	@Override
	public String getBodyContentType() {
		return mEntity.getContentType().getValue();
	}

	@Override
	public byte[] getBody() throws AuthFailureError {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			mEntity.writeTo(bos);
		} catch (IOException e) {
			RosettaLog.e("IOException writing to ByteArrayOutputStream");
			// getBody may only throw AuthFailureError, so the write failure is wrapped in it.
			throw new AuthFailureError("Could not write multipart body", e);
		}
		return bos.toByteArray();

	}

}
