package util;

/**
 * Stand-in for the app store's purchase record: only the SKU that was bought.
 */
public class Purchase {
	String mSku;

	/**
	 * The real Purchase is built from the store's JSON and signature; this one holds only the SKU.
	 */
	public Purchase(String sku) {
		mSku = sku;
	}

	public String getSku() {
		return mSku;
	}
}
