/*
 * Callback given the popup and the index of the pressed button.
 */
package selnonor.whats.odd;

interface c_IDialogCallback{
	public void p_onButtonPressed(c_Popup t_popup,int t_buttonIndex);
}
