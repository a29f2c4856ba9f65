package com.sollavan.formbeans;

import com.sollavan.business.BasicException;
import com.sollavan.dao.GenericRow;
import com.sollavan.view.ges.GESViewBase;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorActionForm;

/**
 * Contains methods and fields common to almost all ActionForms.
 */
public class ActionFormBase extends ValidatorActionForm
{
    private String actionId;
    private int[] selectedRowIdx;
    private String sortBy;
    private String sortOrder;
    private String errorMsg;
    private String errorDBMsg;
    private boolean isDuplicate;
    private boolean isShowFullList;
    private String rowid;
    
    // Used to show/hide the sort <img> tags.
    private boolean isSort;
    /**
	 * true when the user changes the recordId or itemNbr field in the search form
	 */
    private boolean keyFieldChanged;
    
    /**
     * When searching on multiple key fields, this is set to
	 * the number of hits in the database.  When it is == 1, we can forward
	 * directly to the EDIT JSP in one step.  When > 1, we must go to the 
	 * NAV_DETAIL JSP to give the user a choice.
     */
    private int searchListCount;
    
    /**
     * Set in SearchAction when actionId is "SEARCH" and in NavDetailAF when actionId
     * is "PAGE_DOWN" or "PAGE_UP".  When true, forwards to NAV_DETAIL again.
     */
    private boolean continueSearch;
	
	/**
	 * True if anything besides one of the keyFields has changed; false if a key
	 * field has changed or if it's the first time.
	 *
	 */
	private boolean otherFieldsChanged;

    public ActionFormBase()
    {
        
    }

    /**
     * @return Returns the actionId.
     */
    public String getActionId()
    {
        return actionId;
    }
    
    /**
     * @param string The actionId to set.
     */
    public void setActionId(String string)
    {
        actionId = string;
    }

    /**
     * Struts calls reset before copying request parameters in. Only isDuplicate is cleared, so
     * every other field keeps its earlier value when the form is reused.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) 
    {
        setIsDuplicate(false);
    }
 
    public int[] getSelectedRowIdx()
    {
        return selectedRowIdx;
    }

    /**
     * The array is stored as given, not copied. It stays null until set.
     */
    public void setSelectedRowIdx(int[] is)
    {
        selectedRowIdx = is;
    }

    public String getSortBy()
    {
        return sortBy;
    }

    public String getSortOrder()
    {
        return sortOrder;
    }

    public void setSortBy(String string)
    {
        sortBy = string;
    }
    
    public void setSortOrder(String string)
    {
        sortOrder = string;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public void setErrorMsg(String string)
    {
        errorMsg = string;
    }

    public boolean getIsDuplicate()
    {
        return isDuplicate;
    }

    public void setIsDuplicate(boolean b)
    {
        isDuplicate = b;
    }
	
	/**
	 * When fetching a list of all records, a switch is set which indicates to only show the
	 * non-cancelled ones, or to show all of them.
	 */
	public boolean getIsShowFullList()
	{
		return isShowFullList;
	}
	
	/**
	 * When fetching a list of all records, a switch is set which indicates to only show the
	 * non-cancelled ones, or to show all of them.
	 * @param fullList
	 */
	public void setIsShowFullList(boolean fullList)
	{
		this.isShowFullList = fullList;
	}
	
	public String getRowid()
	{
		return rowid;
	}
	
	public void setRowid(String rowidParam)
	{
		this.rowid = rowidParam;
	}
	
    public boolean getIsSort()
    {
        return isSort;
    }

    public void setIsSort(boolean b)
    {
        isSort = b;
    }


	public boolean getKeyFieldChanged()
	{
		return keyFieldChanged;
	}

	public void setKeyFieldChanged(boolean keyFieldChanged)
	{
		this.keyFieldChanged = keyFieldChanged;
	}


    /**
     * @return the errorDBMsg
     */
    public String getErrorDBMsg()
    {
        return errorDBMsg;
    }


    /**
     * @param errorDBMsg the errorDBMsg to set
     */
    public void setErrorDBMsg(String errorDBMsg)
    {
        this.errorDBMsg = errorDBMsg;
    }


	/**
	 * A null array gives "null", and null elements print as "null". Example: {"a", "b"} gives "[a,
	 * b]"; an empty array gives "[]".
	 */
	public static String toString(String[] ar)
	{
		if (ar == null)
		{
			return "null";
		}
		
		StringBuffer buf = new StringBuffer();
		buf.append("[");
		for (int i = 0; i < ar.length; i++)
		{
			String s = ar[i];
			buf.append(s);
			if (i < ar.length - 1)
			{
				buf.append(", ");
			}
		}
		buf.append("]");
		return buf.toString();
	}
	
	
	/**
	 * The duplicate flag of form is checked first and takes precedence. Otherwise this form's own
	 * actionId picks the step. Any other actionId yields an empty string. actionId must be
	 * non-null when the flag is false.
	 */
	public String getPrevActionId(String curActionId, ActionFormBase form)
	{
		String prevActionId = new String();
		if (form.getIsDuplicate())
		{
			prevActionId = "DUP_ADD";
		}
		else if (actionId.equals("ADD_SAVE"))
		{
			prevActionId = "ADD";
		}
		else if (actionId.equals("EDIT_SAVE"))
		{
			prevActionId = "EDIT";
		}
		
		return prevActionId;
	}


	/**
	 * Each subclass has its own VO and form field structure, so it makes 
	 * sense to have a form method call VO methods rather than the other
	 * way around.
	 * @param vo
	 * @throws BasicException
	 */
	public void copyFormFromVO(GESViewBase vo) throws BasicException
	{
		// Subclasses must override this. The base version always throws, so a form without its own
		// copy fails at run time, not at compile time.
		throw new BasicException("Form lacks copyFormFromVO method");
	}

	
	public int getSearchListCount()
	{
		return searchListCount;
	}


	public void setSearchListCount(int listCount)
	{
		this.searchListCount = listCount;
	}


	/**
	 * True if the user wants to repeat the last search.
	 *
	 */
	public boolean isContinueSearch()
	{
		return continueSearch;
	}


	public void setContinueSearch(boolean b)
	{
		continueSearch = b;
	}
	
	
	/**
	 * This and the session and search-list accessors below always throw until a subclass overrides
	 * them. The BasicException names the concrete form class.
	 */
	public ArrayList getDuplicateRecsFromSession(HttpServletRequest request) 
    throws BasicException
    {
		throw new BasicException("Need to override ActionFormBase.getDuplicateRecsFromSession() in class " + this.getClass() );
	}
	
	
	public ArrayList getSearchListFromSession(HttpServletRequest request) 
    throws BasicException
    {
		throw new BasicException("Need to override ActionFormBase.getSearchListFromSession() in class " + this.getClass() );
	}
	
	
	public GESViewBase getSearchQueryFromSession(HttpServletRequest request) 
    throws BasicException
    {
		throw new BasicException("Need to override ActionFormBase.getSearchQueryFromSession() in class " + this.getClass() );
	}
	
	
	public void setDuplicateRecsInSession(HttpServletRequest request, ArrayList dupRecs) 
    throws BasicException
    {
		throw new BasicException("Need to override ActionFormBase.setDuplicateRecsInSession() in class " + this.getClass() );
	}
	
	
	public void setSearchListInSession(HttpServletRequest request, ArrayList searchList) 
    throws BasicException
    {
		throw new BasicException("Need to override ActionFormBase.setSearchListInSession() in class " + this.getClass() );
	}
    
    
    public void setSearchListGeneric(GenericRow[] gList)
    throws BasicException
    {
        throw new BasicException("Need to override ActionFormBase.setSearchListInSession() in class " + this.getClass() );
    }
    
    
    public GenericRow[] getSearchListGeneric()
    throws BasicException
    {
        throw new BasicException("Need to override ActionFormBase.getSearchListGeneric() in class " + this.getClass() );
    }
	
	
	public void setSearchQueryInSession(HttpServletRequest request, GESViewBase vo) 
    throws BasicException
    {
		throw new BasicException("Need to override ActionFormBase.setSearchQueryInSession() in class " + this.getClass() );
	}


	public boolean isOtherFieldsChanged()
	{
		return otherFieldsChanged;
	}


	public void setOtherFieldsChanged(boolean otherFieldsChanged)
	{
		this.otherFieldsChanged = otherFieldsChanged;
	}

}
