/*
 * Callback interface that receives the updated MinMaxModel after a successful Save.
 */
package com.sollavan.rulez.minmax;

public interface MinMaxDialogListener {

	public void fireModelChanged( MinMaxModel model );
}
