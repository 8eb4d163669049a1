/*
 * Checked exception carrying an int resource id: the String constructor leaves the id at 0, and
 * the int constructor sets no message.
 */
package it.Bratatix.androidutilsx.exceptions;

public class ExceptionWithResId extends Exception {
	
	public int resId;
	
	public ExceptionWithResId(String msg){
		super(msg);
	}
	
	public void setResId(int resId){
		this.resId = resId;
	}
	
	public ExceptionWithResId(int resId){
		setResId(resId);
	}
	
	public int getResId(){
		return resId;
	}
}
