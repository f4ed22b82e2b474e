/*
 * Asked through p_receiveInput whether it takes input, answered as a boolean.
 */
package selnonor.whats.odd;

interface c_IUserInputReceiver{
	public boolean p_receiveInput();
}
