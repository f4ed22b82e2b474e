package selnonor.whats.odd;

/**
 * Stand-in for the billing service, which can't be had. Opening succeeds and lists the products
 * it is given, without prices; every purchase is answered unpaid (result 2, service unavailable).
 * Only a test's own call to SetPurchaseResult can make a purchase pay.
 */
class BBMonkeyStore{
	static final int UNPAID=2;
	int _purchaseResult=UNPAID;
	boolean _running;
	int _result=-1;

	void SetPurchaseResult(int t_result){
		_purchaseResult=t_result;
	}
	void OpenStoreAsync(BBProduct[] t_products){
		_result=0;
	}
	void BuyProductAsync(BBProduct t_product){
		_result=_purchaseResult;
	}
	/**
	 * Nothing sets this here, so every call counts as finished at once, unlike the real store,
	 * which runs until it answers.
	 */
	boolean IsRunning(){
		return _running;
	}
	int GetResult(){
		return _result;
	}
}
