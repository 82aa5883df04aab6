package koomarket.core.pay;

/** Stand-in for the maker's listener of pay results: Result 1 paid, 0 failed, another value otherwise. */
public interface PayCallBackListener {
	Boolean HandlePayResult(String PaySDK, String money, int Result, String Exts);
}
