/*
 * A plain data holder for one invoice row: twelve String properties, each with a getter and setter
 * that only read or assign the field. Its property names are the same as the column names that
 * GESViewList selects from the sheet.
 */
package com.sollavan.view.ges.test;

public class CustomerBean {
    
    private String kwiInvoice;
    private String storeNumber;
    private String invoiceDate;
    private String vendorInvoice;
    private String kwiPo;
    private String vendorNumber;
    /**
     * The dollar sign is a legal Java identifier character, so the accessors are named getTotal$
     * and setTotal$. The value is kept as the text it was given, such as "$111.00", and is never
     * parsed as a number.
     */
    private String total$;
    private String freight$;
    private String totalQuantity;
    private String invoiceStatus;
    /**
     * Dates are stored as unparsed text, so nothing checks their format or compares them
     * chronologically.
     */
    private String datePaid;
    private String checkDescription;
    
    /**
     * Like every accessor here, this does not validate or copy its value, and a null set is
     * returned as null.
     */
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
