// Stand-in for the ad SDK's AdRequest (not served by the registries here): it asks for any ad.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
