package com.sollavan.rulez.minmax;

/**
 * A value together with the text shown for it; a combo box shows the text.
 */
public class DualViewObject 
{
	private String value;
	private String text;

	public DualViewObject(String value, String text) 
	{
		this.value = value;
		this.text = text;
	}

	public String getValue() 
	{
		return value;
	}

	public String getText() 
	{
		return text;
	}

	public String toString() 
	{
		return text;
	}
}
