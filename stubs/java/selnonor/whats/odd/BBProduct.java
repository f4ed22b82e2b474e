package selnonor.whats.odd;

/**
 * Stand-in for the billing service's product record.
 */
class BBProduct{
	String identifier="";
	String price="";
	boolean owned;
	int type;
}
