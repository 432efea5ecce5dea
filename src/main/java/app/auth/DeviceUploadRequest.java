/*
 * Describes a device upload HTTP request that carries a prebuilt byte body and a parameter map to
 * a fixed endpoint, adding no extra request headers.
 */
package app.auth;

import java.util.Map;

public final class DeviceUploadRequest extends BaseHttpRequest {
	
	public Map<String,String> params;
	
	/**
	 * Returned as-is by getEntityBytes.
	 */
	public byte[] entityBytes;
	
	public DeviceUploadRequest(byte[] bytes,Map<String,String> param) {
		this.entityBytes = bytes;
		this.params = param;
	}
	
	@Override
	public final Map<String, String> getParams() {
		return this.params;
	}

	@Override
	public final String getURL() {
		return "https://adiu.amap.com/ws/device/adius";
	}

	@Override
	public final Map<String, String> getRequestHead() {
		// Null means the request adds no headers of its own.
		return null;
	}

	@Override
	public final byte[] getEntityBytes() {
		return this.entityBytes;
	}
	
}
