/*
 * Extends GESViewBase with a set of String fields, each read and written through a plain getter
 * and setter pair with no checks or conversion. Amounts, quantities and dates are therefore kept
 * as text exactly as set. It declares its own logger field, which hides the inherited one: the
 * base constructor fills the base field first, then this constructor fills this one through the
 * same factory call.
 */
package com.sollavan.view.ges;

import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

public class GESView extends GESViewBase
{
	protected ITracerLogger logger = null;

	/**
	 * Every field starts null and stays null until its setter is called; each getter returns
	 * whatever was last set.
	 */
	private String kwiInvoice, storeNumber, invoiceDate, vendorInvoice, kwiPo, vendorNumber, total$, freight$, totalQuantity, invoiceStatus, datePaid, checkDescription;

	//------------------------------------------------------
	// Constructor
	//------------------------------------------------------
	public GESView()
	{ 
		logger = TracerLoggerFactory.getPackageTracerLogger( this );	
	}	

	 /**
	  * Ignores its argument and returns the same fixed string on every call.
	  */
	 public String getMappedToString(String _parm) {
		 return "1111";
	 }

	//------------------------------------------------------
	// GETS/SETS
	//------------------------------------------------------
	public String getCheckDescription() {
		return checkDescription;
	}
	
	public void setCheckDescription(String checkDescription) {
		this.checkDescription = checkDescription;
	}	
	
	public String getDatePaid() {
		return datePaid;
	}
	
	public void setDatePaid(String datePaid) {
		this.datePaid = datePaid;
	}
	
	public String getFreight$() {
		return freight$;
	}

	public void setFreight$(String freight$) {
		this.freight$ = freight$;
	}

	public String getInvoiceDate() {
		return invoiceDate;
	}

	public void setInvoiceDate(String invoiceDate) {
		this.invoiceDate = invoiceDate;
	}

	public String getInvoiceStatus() {
		return invoiceStatus;
	}

	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public String getKwiInvoice() {
		return kwiInvoice;
	}

	public void setKwiInvoice(String kwiInvoice) {
		this.kwiInvoice = kwiInvoice;
	}

	public String getKwiPo() {
		return kwiPo;
	}

	public void setKwiPo(String kwiPo) {
		this.kwiPo = kwiPo;
	}

	public ITracerLogger getLogger() {
		return logger;
	}

	/**
	 * Replaces only this class's logger; the inherited field assigned in the GESViewBase
	 * constructor keeps its own value.
	 */
	public void setLogger(ITracerLogger logger) {
		this.logger = logger;
	}

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public String getTotal$() {
		return total$;
	}

	public void setTotal$(String total$) {
		this.total$ = total$;
	}

	public String getTotalQuantity() {
		return totalQuantity;
	}

	public void setTotalQuantity(String totalQuantity) {
		this.totalQuantity = totalQuantity;
	}

	public String getVendorInvoice() {
		return vendorInvoice;
	}

	public void setVendorInvoice(String vendorInvoice) {
		this.vendorInvoice = vendorInvoice;
	}

	public String getVendorNumber() {
		return vendorNumber;
	}

	public void setVendorNumber(String vendorNumber) {
		this.vendorNumber = vendorNumber;
	}
}
