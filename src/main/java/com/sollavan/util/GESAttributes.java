/*
 * Declares one interface whose fields are all constants: several hundred String values and three
 * int values. Names and comments tie most of the strings to session, request or form-bean
 * attributes, and the rest are display texts. Interface fields are implicitly public, static and
 * final, so the entries near the top that are written without modifiers behave exactly like the
 * ones spelled out in full lower down. Each value is a compile-time constant, so Java copies it
 * into every class that uses it, and after a change those classes must be recompiled or they keep
 * the old value. Any attribute store sees the string value, not the constant name, and in several
 * places the two differ.
 */
package com.sollavan.util;

/**
 lists constants storing attribute keys and values used across the application
 */
public interface GESAttributes {
	
  /** session attribute - user */
  public String SESS_USER                    = "SESS_USER";
  
  /** session attribute - cafe2 */
  public String SESS_CAFE2_SETTINGS          = "SESS_CAFE2_SETTINGS";
  
  /** session attribute - EJB ASRProcess bean */
  public String SESS_ASR_PROCESS_EJB_REF     = "SESS_ASR_PROCESS_EJB_REF";
  
  /** session attribute - transaction cancel path */
  public String SESS_TRANS_CANCEL            = "SESS_TRANS_CANCEL_PATH";
  
  /** cafe2 db constants - connection pool name */
  public String WMG_CONNECTION_POOL          = "Cafe2TxPool";
  
  /** <code>KBaseManager</code> attribute - status descriptions */
  public String STATUS_DESCRIPTIONS          = "statusDescriptions";
  
  /**
   * The key is camel case rather than the upper-case style of its neighbours. String keys match
   * with equals, which is case-sensitive, so anything reading this attribute through a written-out
   * literal must spell it fromLeftNavbarAction exactly.
   */
  public String REQ_FROM_LEFT_NAVBAR_ACTION  = "fromLeftNavbarAction";
  
  /** session attribute - last path */
  public String SESS_LAST_PATH               = "lastPath";
  
  /** session attribute - previous path */
  public String SESS_PREV_PATH               = "SESS_PREV_PATH";
  
  /** left navbar text */
  public String SESS_LEFT_NAVBAR            = "leftNavbar";

  /** session attribute - last path */
  public String LAST_PATH                    = "LAST_PATH";
  
  /** session attribute - prevents the population of forms */
  public String DO_NOT_POPULATE_FORM         = "DO_NOT_POPULATE_FORM";
  
  /**
   * Camel-case request key. The two hot keys differ only by the word Alert, and keys are compared
   * as whole strings, so a value stored under hasHotAsr is never returned for hasHotAlertAsr, or
   * the other way round.
   */
  public String REQ_HAS_HOT_ASR              = "hasHotAsr";
  public String REQ_HAS_HOT_ALERT_ASR        = "hasHotAlertAsr";

  /**
   * From USER_ROLE down to IOF_MGR_SUMMARY_RESULTS each value repeats its constant name letter for
   * letter, with one exception: REPORT_DATE_FORM, whose value is the mixed-case ReportDateForm.
   * Searching stored data for one of these names therefore finds the key directly.
   */
  public String USER_ROLE                    = "USER_ROLE";
  public String SHOW_ROLE                    = "SHOW_ROLE";
  public String DUE_RPT_DETAILS              = "DUE_RPT_DETAILS";
  public String REP_SUMMARY_LIST             = "REP_SUMMARY_LIST";
  public String SUP_SUMMARY_LIST             = "SUP_SUMMARY_LIST";
  public String MANAGER_LIST                 = "MANAGER_LIST";
  public String WORK_LIST_DETAILS            = "WORK_LIST_DETAILS";
  public String WORK_LIST_SUMMARY            = "WORK_LIST_SUMMARY";
  public String REP_WORK_LIST                = "REP_WORK_LIST";
  public String ASR_DETAIL                   = "ASR_DETAIL";
  public String TOTAL_RECORDS                = "TOTAL_RECORDS";
  public String STATUS_SMRY_LIST             = "STATUS_SMRY_LIST";
  /**
   * STATUS_SMRY_LIST and SESS_STATUS_SMRY_LIST differ only by the SESS_ prefix, so they name two
   * separate slots. Filling one leaves the other untouched, and code that writes one and reads the
   * other gets nothing back.
   */
  public String SESS_STATUS_SMRY_LIST        = "SESS_STATUS_SMRY_LIST";
  public String STATUS_LIST                  = "STATUS_LIST";
  public String TCM_IOF_ROU_ENGINEER_WORKLIST = "TCM_IOF_ROU_ENGINEER_WORKLIST";
  public String STATUS_WLID                  = "STATUS_WLID";
  public String MGR_WLID                     = "MGR_WLID";
  public String DETAIL_REPORT                = "DETAIL_REPORT";
  public String DUE_REPORT                   = "DUE_REPORT";
  public String REPORT_TYPE                  = "REPORT_TYPE";
  public String REP_WORKLIST_ID              = "REP_WORKLIST_ID";
  public String REP_NAME                     = "REP_NAME";
  public String FROM_DATE                    = "FROM_DATE";
  public String TO_DATE                      = "TO_DATE";
  public String DIS_NAME                     = "DIS_NAME";
  /**
   * Unlike the upper-case keys around it, this value is the mixed-case ReportDateForm. That is the
   * same style as the form-bean keys further down, such as ASRActionForm.
   */
  public String REPORT_DATE_FORM             = "ReportDateForm";
  public String MONITOR_WORKLIST             = "MONITOR_WORKLIST";
  public String STATUS_DETAIL                = "STATUS_DETAIL";
  public String STATUS_NO                    = "STATUS_NO";
  public String CREATE_DAY                   = "CREATE_DAY";
  public String SYSADMIN_MGR_WLID            = "SYSADMIN_MGR_WLID";
  public String TCM_ENGINEER_SUMMARY		  = "TCM_ENGINEER_SUMMARY";
  public String SESS_WMG_DATA                = "SESS_WMG_DATA";
  public String IOF_MGR_SUMMARY_RESULTS      = "IOF_MGR_SUMMARY_RESULTS";
  
  /* The Constant AUTOPOP_TRN */
  public static final String AUTOPOP_TRN = "AUTOPOP_TRN";

  /* The Constants REPSUMMARY_SHOW_VALUE &
   * MONITOR_WLIST_SHOW_VALUE
   */
  public static final String REPSUMMARY_SHOW_VALUE   = "REPSUMMARY_SHOW_VALUE";
  /**
   * Pairs with REPSUMMARY_SHOW_VALUE just above. The two values are distinct, so a show selection
   * stored for the rep summary and one stored for the monitor worklist sit in separate slots, and
   * writing one does not change the other.
   */
  public static final String MONITOR_WLIST_SHOW_VALUE   = "MONITOR_WLIST_SHOW_VALUE";
  
	/*
	 * Constants used for Pagination values
	 */
  public static final String REPORT_PAGENO   = "REPORT_PAGENO";
  /**
   * Together with REPORT_PAGENO these form one family of report paging keys. PROJECT_SEARCH_PAGENO
   * and its siblings, PAGINATION_PAGE_NO and MWLIST_PAGINATION_PAGE_NO all carry different
   * strings, so paging state stored under each family stays apart even within one store.
   */
  public static final String REPORT_CUR_PAGE = "REPORT_CUR_PAGE";
  public static final String REPORT_LAST_PAGE = "REPORT_LAST_PAGE";
  public static final String REPORT_NEXT_PAGE = "REPORT_NEXT_PAGE";
  /**
   * One of several header-model keys, alongside WORKLIST_SEARCH_HDRMODEL, MASTER_SEARCH_HDRMODEL
   * and USERPROFILE_SEARCH_HDRMODEL. Each has its own value, so header models kept for different
   * screens do not overwrite one another.
   */
  public static final String REPORT_HDRMODEL = "REPORT_HDRMODEL";
	/*
	 * Variable for New Work list pagination and sorting
	 */
	public static final String ADV_SERACH_FIRST     = "ADV_SERACH_FIRST";
	/**
	 * WORKLIST_RECORDS and SESS_WORKLIST_RECORDS, declared in the master worklist block, are
	 * separate strings. A lookup must use the same one the writer used, or it returns nothing.
	 */
	public static final String WORKLIST_RECORDS     = "WORKLIST_RECORDS";
	public static final String WORKLIST_SHOW_VALUE  = "WORKLIST_SHOW_VALUE";  //Dynamic drop down values for Show ASRs
  public static final String WORKLIST_SEND_CN_PRINT  = "WORKLIST_SEND_CN_PRINT";  //Send to CNR -->For print purpose constant
  public static final String WORKLIST_SEND_CN  = "WORKLIST_SEND_CN";  //Send to CNR -->For DB update constant
  /**
   * The value asrIds is lower camel case and differs from ASR_IDS, whose value is the upper-case
   * ASR_IDS. Both names describe ASR ids, yet a value stored under one key is not found under the
   * other.
   */
  public static final String WORKLIST_ASRIDS  = "asrIds";  //List of checked ASR Ids
  public static final String WORKLIST_REJECT_ASRIDS = "WORKLIST_REJECT_ASRIDS"; //List of ASR Ids that can't be accepted when ASRs are acknowledged
	public static final String WORKLIST_SEARCH_HDRMODEL = "WORKLIST_SEARCH_HDRMODEL"; //Header Model
  public static final String WORKLIST_VALID_ACT       = "WORKLIST_VALID_ACT";
  public static final String WORKLIST_VALID_STATUS    = "WORKLIST_VALID_STATUS";
  public static final String WORKLIST_DISTRIBUTE_MSG    = "WORKLIST_DISTRIBUTE_MSG";
  /**
   * SHADOW_SUPP_INFO is separate from IOF_SHADOW_SUPP_INFO and ROUTING_SHADOW_SUPP_INFO, declared
   * later. All three hold distinct strings, so each shadow supplement slot is independent of the
   * others.
   */
  public static final String SHADOW_SUPP_TYPE    = "SHADOW_SUPP_TYPE";
  public static final String SHADOW_SUPP_INFO    = "SHADOW_SUPP_INFO";
  
  public static final String WORKLIST_DSCNT_PRE_ALERT       = "WORKLIST_DSCNT_PRE_ALERT";
  public static final String WORKLIST_SUSPND_PRE_ALERT       = "WORKLIST_SUSPND_PRE_ALERT";
  public static final String WORKLIST_AUTOCOMP_PRE_ALERT       = "WORKLIST_AUTOCOMP_PRE_ALERT";
  public static final String WORKLIST_PNDG_MANUAL_CNR       = "WORKLIST_PNDG_MANUAL_CNR";
	
	/**
	 * REP_LIST shares a prefix with REP_SUMMARY_LIST and REP_WORK_LIST near the top but not a
	 * value. Data put under any one of the three is invisible through the other two.
	 */
	public static final String REP_LIST    = "REP_LIST";                              //List of reps

	/**
	 * OTHER_USER_LIST has no S after USER, while the OTHER_USERS_ keys further down do. Retyping
	 * either spelling by hand risks reading the wrong group, whereas going through the constants
	 * keeps them straight.
	 */
	public static final String OTHER_USER_LIST= "OTHER_USER_LIST";
	public static final String OTHER_ACTIVITIES_PAGE_LIST = "OTHER_ACTIVITIES_PAGE_LIST";
  //Sort Column and Order sess constants
  public static final String SESS_WORKLIST_SORTCOLUMN    = "SESS_WORKLIST_SORTCOLUMN";
  /**
   * The worklist sort column and order are stored under different strings from
   * SESS_MWORKLIST_SORTCOLUMN and SESS_MWORKLIST_SORTORDER, which differ only by the M after
   * SESS_. The two worklists can therefore hold different sort settings at the same time.
   */
  public static final String SESS_WORKLIST_SORTORDER    = "SESS_WORKLIST_SORTORDER";
  
  public static final String WORKLIST_CUSTOMIZE = "WORKLIST_CUSTOMIZE";
   /*
   * Constants for Master Work List pagination and sorting
   */
  
	public static final String MASTER_SEARCH_HDRMODEL = "MASTER_SEARCH_HDRMODEL";  
	/**
	 * Differs from WORKLIST_RECORDS in the worklist block only by the SESS_ prefix. They are
	 * separate keys, and reading one after writing the other returns no value.
	 */
	public static final String SESS_WORKLIST_RECORDS     = "SESS_WORKLIST_RECORDS";

  /**
   * The master worklist has its own page-number and last-page keys, separate from REPORT_PAGENO
   * and PAGINATION_PAGE_NO. Writing the page number for one list does not overwrite the number
   * stored for another.
   */
  public static final String MWLIST_PAGINATION_PAGE_NO = "MWLIST_PAGINATION_PAGE_NO";
  public static final String MWLIST_PAGINATION_LAST_PAGE = "MWLIST_PAGINATION_LAST_PAGE";
  
  public static final String SESS_MWORKLIST_SORTCOLUMN    = "SESS_MWORKLIST_SORTCOLUMN";
  public static final String SESS_MWORKLIST_SORTORDER    = "SESS_MWORKLIST_SORTORDER";

	public static final String WORKLIST_EXCEL_SESS     = "WORKLIST_EXCEL_SESS";                 // XLS session

	/*
	 * Variables for ASRSummary Constants
	 */

  public static final String ASRSUMMARY_DETAIL    = "ASRSUMMARY_DETAIL";
  /**
   * ASRSUMMARY_DETAIL, CPH_DETAIL and the comment and CNR keys in this group each equal their
   * constant names. SESS_CNR_TYPE is the one key here whose name and value carry SESS_.
   */
  public static final String CPH_DETAIL  = "CPH_DETAIL";
  public static final String COMMENTS_INFO  = "COMMENTS_INFO"; 
  public static final String COMMENTS_REC_CNT  = "COMMENTS_REC_CNT";   
  public static final String CNR_INFO = "CNR_INFO";
  public static final String SESS_CNR_TYPE = "SESS_CNR_TYPE";
  public static final String CNR_REC_CNT = "CNR_REC_CNT";  
  public static final String CNR_ERROR_LIST = "CNR_ERROR_LIST";
  public static final String CNR_REPORT_URL = "CNR_REPORT_URL";
  public static final String CNR_CNCL_DEL_CLOSE = "CNR_CNCL_DEL_CLOSE";   // CLOSE/(DELETE & CLOSE)/CANCEL for CNR Delete operation
                                        
	/*
	 * Session Attributes used in ASR Operations
	 */
  public static final String SESS_ASR_KEY        = "SESS_ASR_KEY";   //used in ASR Maintenance
  /**
   * ORIG_ASR_REQTYP, ORIG_ASR_ACIPAGES and ORIG_ASR_QRY share the ORIG_ASR_ prefix but are three
   * distinct keys. ORIG_ASR_QRY is declared in the query group below rather than here.
   */
  public static final String ORIG_ASR_REQTYP     = "ORIG_ASR_REQTYP";
  public static final String ORIG_ASR_ACIPAGES   = "ORIG_ASR_ACIPAGES";
  public static final String ASR_KEY_MESSAGES    = "ASR_KEY_MESSAGES";
  public static final String ASR_KEY_DETAIL      = "ASR_KEY_DETAIL";
  public static final String NEW_ASR_REMARKS     = "NEW_ASR_REMARKS";
  /**
   * NEW_ASR_VER and NEW_ASR_REMARKS are separate keys that share a prefix. Because keys match only
   * as whole strings, a shared prefix never makes one lookup return the other's value.
   */
  public static final String NEW_ASR_VER      	 = "NEW_ASR_VER";
  public static final String ENTRY_SUMMARY = "ENTRY_SUMMARY";
  public static final String PARTIAL_ASRS    = "PARTIAL_ASRS";
  public static final String SUPP_LIST = "SUPP_LIST";
  public static final String DEFAULT_SUPP_OPTION = "DEFAULT_SUPP_OPTION";
  public static final String SUPP_VALIDATE_STATE = "SUPP_VALIDATE_STATE";
  /*
   * SUPP_OVERLAY_PROCESS is used to differentiate the OE initiated Supplement Overlay.
   */
  public static final String SUPP_OVERLAY_PROCESS="SUPP_OVERLAY_PROCESS";
  public static final String SESS_SUPP_CANCEL_PATH = "SESS_SUPP_CANCEL_PATH"; //Supp Cancel Screen
  public static final String RPON_FLOWTHRU_ASR = "RPON_FLOWTHRU_ASR";
  /*
   * ADDDIS_RQNET_POSTREVIEW is used to differentiate the RQNET Address while performing Update\AddDis.
   */
  public static final String ADDDIS_RQNET_POSTREVIEW="ADDDIS_RQNET_POSTREVIEW";

	/*
	* Variables for Query Constants
	*/
  public static final String ORIG_ASR_QRY   = "ORIG_ASR_QRY";
  /**
   * Each key in the query group repeats its constant name as its value, unlike the SESS_ query
   * keys that follow.
   */
  public static final String AUDIT_TRAIL_QRY   = "AUDIT_TRAIL_QRY";
  public static final String TRACKING_QRY      =  "TRACKING_QRY";
  public static final String TRACKING_DETAIL_QRY      =  "TRACKING_DETAIL_QRY";
  public static final String CN_LISTING_QRY     = "CN_LISTING_QRY";
  public static final String RQNET_INFO_QRY     = "RQNET_INFO_QRY";
  public static final String ADDR_STATUS_QRY        = "ADDR_STATUS_QRY";
  public static final String ADDRESS_STAT_OVR_UPD_QRY        = "ADDRESS_STAT_OVR_UPD_QRY";
  public static final String CNR_ERROR_TRACK_QRY     = "CNR_ERROR_TRACK_QRY";
  public static final String FIELD_TRACKING_LIST_QRY     = "FIELD_TRACKING_LIST_QRY";
  public static final String FIELD_TRACKING_DETAIL_QRY     = "FIELD_TRACKING_DETAIL_QRY";
  /**
   * From here through SESS_SEARCH_QUERY_RESULT_SIZE the constants carry a SESS_ prefix that their
   * values drop; for example, SESS_CORRIDOR_STATUS_QUERY is stored as CORRIDOR_STATUS_QUERY. A
   * literal lookup written from the constant name would miss. SEARCH_DROP_DOWN_LIST has no prefix
   * and is the one value here that matches its name.
   */
  public static final String SESS_CORRIDOR_STATUS_QUERY  = "CORRIDOR_STATUS_QUERY";
  public static final String SESS_CORRIDOR_ERRORS_QUERY 	 =  "CORRIDOR_ERRORS_QUERY";
  public static final String SESS_CORRIDOR_RESEND_QUERY  = "CORRIDOR_RESEND_QUERY";
  /**
   * ASR_LIST_SEARCH_QUERY is a suffix of TCM_IOF_ASR_LIST_SEARCH_QUERY. Keys match only as whole
   * strings, so the two search queries never collide.
   */
  public static final String SESS_TCM_IOF_ASR_LIST_SEARCH_QUERY = "TCM_IOF_ASR_LIST_SEARCH_QUERY";
  public static final String SESS_ASR_LIST_SEARCH_QUERY	= "ASR_LIST_SEARCH_QUERY";
  public static final String SESS_RESEND_ASR_ARRAY_LIST = "RESEND_ASR_ARRAY_LIST";
  public static final String SEARCH_DROP_DOWN_LIST = "SEARCH_DROP_DOWN_LIST";
  public static final String SESS_SEARCH_QUERY_RESULT_SIZE = "SEARCH_QUERY_RESULT_SIZE";
  
  // Request-scoped attributes
  public static final String CLASS_OF_SERVICE    = "CLASS_OF_SERVICE";
  public static final String ASR_INFO      = "ASR_INFO";
  public static final String CACT_ERRORS  = "CACT_ERRORS";
  /**
   * ADV_ERRORS and ADV_ERRORS_POP are distinct keys, as are ERRORS_LIST here and the ERRORS value
   * of REQ_ERRORS below. An error collection placed under one is not seen by code that reads
   * another.
   */
  public static final String ADV_ERRORS   = "ADV_ERRORS";
  public static final String ADV_ERRORS_POP   = "ADV_ERRORS_POP";
  public static final String ERRORS_LIST   = "ERRORS_LIST";
  public static final String ERROR_LONG_MSG   = "ERROR_LONG_MSG";
  /**
   * Although it is grouped with request-scoped keys, its value follows the form-bean pattern,
   * ARIActionForm, like ASR_ACTION_FORM and the other form-bean keys further down.
   */
  public static final String ARI_ACTION_FORM   = "ARIActionForm";
  public static final String RPON_ERRORS   = "RPON_ERRORS";
  public static final String LSO_ACTL   = "LSO_ACTL";
  public static final String RQNET_PRBCODE_ALERT   = "RQNET_PRBCODE_ALERT";  
  /** key for the DialogList (a list of dialog user messages) eg. request attribute */
  public static final String REQ_DIALOGS  = "DIALOGS";
  
  /** key for the ErrorList eg. request attribute */
  public static final String REQ_ERRORS  = "ERRORS";
  
  /** This parameter holds the status of the ASR*/
  public static final String REQ_ASR_STATUS  = "ASR_STATUS";
  
  /** key for the previous user action session attribute */
  public static final String PREV_USER_ACTION = "PREVIOUS_ACTION";
  
  /** This parameter holds the validation response when appValidValues[] object is populated*/
  public static final String VALIDATION_RESPONSE = "VALIDATION_RESPONSE";

  /** session attribute - ASRProcess bean */
  public static final String SESS_ASR_PROCESS_BEAN   = "SESS_ASR_PROCESS_BEAN";
  
  /**
   * The camel-case key pageViewMode shares nothing with ROU_VIEW_MODE, whose value is
   * SHOW_PENDING. The two view-mode keys are unrelated strings.
   */
  public static final String REQ_PAGE_VIEW_MODE = "pageViewMode";
  
  /**
   * OBF_FORM_USER_ACTION and PREV_USER_ACTION, whose value is PREVIOUS_ACTION, are separate keys.
   * Storing an action under one does not update what the other holds.
   */
  public static final String OBF_FORM_USER_ACTION = "OBF_FORM_USER_ACTION";
  public static final String APP_VALID_VALUES_LIST = "APP_VALID_VALUES_LIST";
  
  /** form beans */
  public static final String ASR_ACTION_FORM   = "ASRActionForm";
  /**
   * Each form-bean value is its prefix followed by ActionForm in mixed case; for example,
   * SALI_ACTION_FORM is SALIActionForm. If these keys are matched against form-bean names declared
   * elsewhere, spelling and case must stay identical.
   */
  public static final String ADM_ACTION_FORM   = "ADMActionForm";
  public static final String SALI_ACTION_FORM  = "SALIActionForm";
  public static final String TSP_ACTION_FORM   = "TSPActionForm";
  public static final String RNG_ACTION_FORM   = "RNGActionForm";
  public static final String VCF_ACTION_FORM   = "VCFActionForm";
  public static final String NAI_ACTION_FORM   = "NAIActionForm";
  public static final String MSL_ACTION_FORM   = "MSLActionForm";
  public static final String SAC_ACTION_FORM   = "SACActionForm";
  /**
   * CN1 and CN2 differ only in the digit, as do TSR1 and TSR2. Each numbered form gets its own
   * key, so both forms of a pair can be stored at the same time.
   */
  public static final String CN1_ACTION_FORM   = "CN1ActionForm";
  public static final String CN2_ACTION_FORM   = "CN2ActionForm";
  public static final String TSR1_ACTION_FORM   = "TSR1ActionForm";
  public static final String TSR2_ACTION_FORM   = "TSR2ActionForm";
  /**
   * CN_PRINT_VIEW sits among the form-bean keys but does not follow their pattern. Its value is
   * the upper-case CN_PRINT_VIEW rather than a name ending in ActionForm.
   */
  public static final String CN_PRINT_VIEW     = "CN_PRINT_VIEW";
  public static final String ACI_ACTION_FORM   = "ACIActionForm";
  public static final String OBF_ACTION_FORM   = "OBFActionForm";
  public static final String MA2_ACTION_FORM   = "MA2ActionForm";

  /**
   * The CA1 and LA1 keys are the lower- and mixed-case ca1View and la1, while the CA2 and LA2 keys
   * below use upper case. Each spelling must be kept exactly, because equals is case-sensitive.
   */
  public static final String SESS_CA1_VIEW    = "ca1View";
  public static final String SESS_LA1         = "la1";
  
  /**
   * Values here differ from the constant names: SESS_CA2_X_ERRORS is stored as CA2_X_VALID_ERRORS,
   * REQ_CA2 as CA2_VO and SESS_LA2_VIEW as LA2_VO. A literal lookup using the constant names would
   * miss.
   */
  public static final String SESS_CA2_X_ERRORS    = "CA2_X_VALID_ERRORS";
  public static final String SESS_LA2_X_ERRORS    = "LA2_X_VALID_ERRORS";
  public static final String REQ_CA2              = "CA2_VO";  
  public static final String SESS_LA2_VIEW        = "LA2_VO";
  public static final String REDISTRIBUTE_ASR     = "REDISTRIBUTE_ASR";
  /**
   * Unlike REQ_CA2, this key keeps its REQ_ prefix in the value.
   */
  public static final String REQ_CA2_LAST_ACTION  = "REQ_CA2_LAST_ACTION";

  /** Project Search constants */
  public static final String PROJECT_SEARCH                = "PROJECT_SEARCH";
  /**
   * The project search header-model key keeps its SESS_ prefix in the value, unlike the SESS_
   * query keys in the query group above.
   */
  public static final String SESS_PROJECT_SEARCH_HDRMODEL  = "SESS_PROJECT_SEARCH_HDRMODEL";
  /**
   * RECORDS_PER_PAGE has no screen prefix. Any screens that store a page size under it share this
   * one slot.
   */
  public static final String RECORDS_PER_PAGE              = "RECORDS_PER_PAGE";
  
  /** Project Info Screen **/
  public static final String PROJECT_INFO = "PROJECT_INFO";
  public static final String PROJECTINFO_ERR_MSG = "PROJECTINFO_ERR_MSG";
  public static final String PROJECTPON_LIST = "PROJECTPON_LIST";
  /**
   * The stored value is ASSIGNEDWORKLIST, which does not resemble the constant's name. Only that
   * value is seen by any store reading the attribute.
   */
  public static final String PROJINFO_WORKLIST = "ASSIGNEDWORKLIST";
  
  /**
   * These are declared final static instead of static final. Modifier order has no effect, and
   * like every field here they are implicitly public, static and final anyway.
   */
  public final static String PROJECTINFO_SCREEN_NAME  = "PROJECTINFO_SCREEN_NAME";
  public final static String PROJECTINFO_TAB_NAME  = "PROJECTINFO_TAB_NAME";
  public final static String SESS_PROJECT_SEARCH_RESULT  = "SESS_PROJECT_SEARCH_RESULT";
  public final static String SESS_DEPT_SEARCH_RESULT  = "SESS_DEPT_SEARCH_RESULT";


  /** Project Search Pagination constants */
  public static final String PROJECT_SEARCH_PAGENO   = "PROJECT_SEARCH_PAGENO";
  /**
   * Project search paging mirrors the REPORT_ paging keys one for one: page number, current page,
   * last page and next page. The PROJECT_SEARCH_ prefix keeps the two sets apart.
   */
  public static final String PROJECT_SEARCH_CUR_PAGE = "PROJECT_SEARCH_CUR_PAGE";
  public static final String PROJECT_SEARCH_LAST_PAGE = "PROJECT_SEARCH_LAST_PAGE";
  public static final String PROJECT_SEARCH_NEXT_PAGE = "PROJECT_SEARCH_NEXT_PAGE";
  
 /** Project Level Assignment constants */
  public static final String PROJECT_LEVEL_ASSIGNMENT = "PROJECT_LEVEL_ASSIGNMENT";
  
  /** Project Info Screen **/
   public static final String PROJECTINFO_REGION_OPTIONS = "PROJECTINFO_REGION_OPTIONS";
   public static final String PROJECTINFO_DATE_CHECK = "PROJECTINFO_DATE_CHECK";
   /**
    * Three project-info message keys, PROJECTINFO_ERR_MSG, PROJECTINFO_PHASE_ERR_MSG and
    * PROJECTINFO_WORKLIST_ERR_MSG, are separate strings. A message set under one is not
    * overwritten by another.
    */
   public static final String PROJECTINFO_PHASE_ERR_MSG =  "PROJECTINFO_PHASE_ERR_MSG";
   /**
    * WORKLIST_PROJECTS and WORKLIST_PROJ_LIST, declared just below, are different keys despite the
    * similar wording.
    */
   public static final String WORKLIST_PROJECTS = "WORKLIST_PROJECTS";
   
  /** Project Spread Sheet constants */
   public static final String WORKLIST_PROJ_LIST="WORKLIST_PROJ_LIST";
   public static final String SESS_SPREADSHEET_INFO="SESS_SPREADSHEET_INFO";
   public static final String PROJECTINFO_WORKLIST_ERR_MSG =  "PROJECTINFO_WORKLIST_ERR_MSG";
  
  //Sess scoped
  public static final String SESS_ORDER       = "SESS_ORDER";
  /**
   * The value circuit is lower case, while SESS_ORDER above keeps its prefix and upper case. The
   * comment marks both as session-scoped, but the strings follow different conventions.
   */
  public static final String CIRCUIT          = "circuit";


  /* Password */
  public static final String CHGPWD = "CHGPWD";
  public static final String PWDMSG = "PWDMSG";
  
  //Variables for using the session as Dispatcher to pass values between the EQN base Screen 
  public static final String IOF = "IOF"; //has been listed to pass  the Info from and to the EQN base Screen Form 
  /**
   * IOF1_DATA and IOF2_DATA differ only by the digit, and IOF2_EDIT_CHANNELS_DATA is a further
   * separate key. The bare IOF key is just IOF and can never match a longer IOF_ key, because
   * matching is on the whole string.
   */
  public static final String IOF1_DATA ="IOF1_DATA";
  public static final String IOF2_DATA ="IOF2_DATA";
  public static final String IOF_REJ_DATA ="IOF_REJ_DATA";
  public static final String IOF_CONTACTS = "IOF_CONTACTS";
  public static final String IOF2_EDIT_CHANNELS_DATA = "IOF2_EDIT_CHANNELS_DATA";
  /**
   * IOF_CONTACT and IOF_CONTACTS differ by one trailing letter yet are separate keys.
   * SESS_IOF_CONTACT_INFO below is a third.
   */
  public static final String IOF_CONTACT ="IOF_CONTACT";
  public static final String IOF_ADD_ECCKT_DATA = "IOF_ADD_ECCKT_DATA";
  public static final String IOF_FORM   = "IOF_FORM";
  public static final String IOF_LIST    = "IOF_LIST";
  public static final String IOF_COMMENTS      =  "IOF_COMMENTS";
  /**
   * These two are stored as the mixed-case IofShadowData and IofErrors, unlike the upper-case
   * values of the other IOF keys. Literal lookups must use that casing.
   */
  public static final String IOF_SHADOW_DATA      =  "IofShadowData";
  public static final String IOF_ERRORS      =  "IofErrors";
  
      /*
   * The IOF SPM header details for EQN installation screen attributes
   */
  public static final String IOF_SPH_PON_DETAILS = "IOF_SPH_PON_DETAILS";
  public static final String IOF_PONS_LIST = "IOF_PONS_LIST";
  public static final String SESS_IOF_CONTACT_INFO = "SESS_IOF_CONTACT_INFO";
  
  public static final String ECCD = "ECCD";
  public static final String FAC_AVAIL = "FAC_AVAIL";

  /**
   * TCM, like IOF and ROU, is a bare key equal to its own name. The many TCM_ keys that follow are
   * different strings and never match it.
   */
  public static final String TCM ="TCM";
  public static final String TCM_ASRI="TCM_ASRI";
  public static final String TCM_MTSR = "TCM_MTSR";
  public static final String TCM_FORM = "TCM_FORM";
  public static final String DIST_FORM = "DIST_FORM";
  public static final String TCM_DATA = "TCM_DATA";
  public static final String TCM_CONTACT = "TCM_CONTACT";
  public static final String TCM_REJ_DATA = "TCM_REJ_DATA";
  public static final String TCM_TSC_FETCH_CODE = "TCM_TSC_FETCH_CODE";
  public static final String TCM_COMMENTS = "TCM_COMMENTS";
  /**
   * TCM_SHADOW_DATA keeps the upper-case form of its name, whereas IOF_SHADOW_DATA is stored as
   * IofShadowData. The shadow keys do not follow one casing rule.
   */
  public static final String TCM_SHADOW_DATA      =  "TCM_SHADOW_DATA";
  public static final String TCM_ASR_TQ_PRESENCE = "TCM_ASR_TQ_PRESENCE";
  public static final String TCM_ASR_ASRI_PRESENCE = "TCM_ASR_ASRI_PRESENCE";
  public static final String TCIC_POP_UP_DETAILS = "TCIC_POP_UP_DETAILS";
  public static final String NUMBER_OF_ASRS = "NUMBER_OF_ASRS";
  public static final String CHECKED_ASRS_ARRAY = "CHECKED_ASRS_ARRAY";
  /**
   * HOOKS_AVAIL and ALL_HOOKS_AVAIL, declared with the TCM header keys, are distinct. Writing one
   * never sets the other.
   */
  public static final String HOOKS_AVAIL= "HOOKS_AVAIL";
  public static final String ASRS="ASRS";
  public static final String PON_VALUES="PON_VALUES";
  public static final String NUMBER_OF_PONS = "NUMBER_OF_PONS";
  
  /**
   * The ROU block parallels the TCM block's FORM, DATA, CONTACT and REJ_DATA keys. Each prefix
   * keeps its set apart, so TCM_REJ_DATA, IOF_REJ_DATA and ROU_REJ_DATA never share a slot.
   */
  public static final String ROU = "ROU";
  public static final String ROU_FORM = "ROU_FORM";
  public static final String ROU_DATA = "ROU_DATA";
  public static final String ROU_CONTACT = "ROU_CONTACT";
  public static final String ROU_REJ_DATA = "ROU_REJ_DATA";
  
  /*
   * The TCM SPM header details attributes
   */
  public static final String SESS_TCM_CONTACT_INFO = "SESS_TCM_CONTACT_INFO";
  /**
   * The TCM_SPH_ keys cover a project header, PON details, reference-number details and three
   * reject keys: CCNA, PON and STATUS. The reject keys differ from the bare CCNA, PON and STATUS
   * keys declared with the routing group.
   */
  public static final String TCM_SPH_PROJ_HEADER = "TCM_SPH_PROJ_HEADER";
  public static final String TCM_SPH_PON_DETAILS = "TCM_SPH_PON_DETAILS";
  public static final String TCM_SPH_REFNUM_DETAILS = "TCM_SPH_REFNUM_DETAILS";
  public static final String TCM_SPH_REJ_CCNA = "TCM_SPH_REJ_CCNA";
  public static final String TCM_SPH_REJ_PON = "TCM_SPH_REJ_PON";
  public static final String TCM_SPH_REJ_STATUS = "TCM_SPH_REJ_STATUS";
  /**
   * ASR_ID, ASR_IDS and the asrIds value of WORKLIST_ASRIDS are three distinct keys. A single id
   * stored under ASR_ID is not visible under the plural ones.
   */
  public static final String ASR_ID = "ASR_ID";
  public static final String ALL_HOOKS_AVAIL = "ALL_HOOKS_AVAIL";
  
  /**Routing Spreadsheet Attributes**/
  public static final String ROUTING_SPREADSHEET_SHADOW_DETAILS = "RoutingSpreadsheetShadowDetails";
  /**
   * The routing keys mix styles. The shadow-details and shadow-data values are mixed case,
   * RoutingSpreadsheetShadowDetails and RoutingShadowData, while ROUTING_SPREADSHEET_DATA and the
   * others stay upper case.
   */
  public static final String ROUTING_SHADOW_DATA      =  "RoutingShadowData";
  /**
   * SCR_NAME is stored as ScreenName, which does not match the constant's name.
   */
  public final static String SCR_NAME = "ScreenName";
  public static final String ROUTING_SPREADSHEET_DATA = "ROUTING_SPREADSHEET_DATA";
  /**
   * The stored value is SHOW_PENDING, so searching stored data for ROU_VIEW_MODE will not find
   * this key.
   */
  public static final String ROU_VIEW_MODE = "SHOW_PENDING";
  public static final String ROU_PON_DETAILS = "ROU_PON_DETAILS";  
  public static final String ROUTING_SPREADSHEET_COMMENTS = "ROUTING_SPREADSHEET_COMMENTS";
  public static final String ROUTING_SHADOW_SUPP_INFO = "ROUTING_SHADOW_SUPP_INFO";
  
  public static final String IOF_SHADOW_SUPP_INFO = "IOF_SHADOW_SUPP_INFO";
  
  public static final String SESS_ROUTING_CONTACT_INFO = "SESS_ROUTING_CONTACT_INFO";
  public static final String REJECTED_PONS           = "REJECTED_PONS";
  /**
   * CCNA, PON and STATUS are short keys with no prefix. Whole-string matching keeps them apart
   * from longer keys such as TCM_SPH_REJ_CCNA, but any other code using the same bare words shares
   * these slots.
   */
  public static final String CCNA              = "CCNA";
  public static final String PON              = "PON";
  public static final String STATUS           = "STATUS";
  
	//Invalid ASR Details
  public static final String SUPP_PENDING      = "SUPP_PENDING";
	

  public static final String ASR_IDS          = "ASR_IDS";
	
  /**
   * An int rather than a String, so it cannot serve as an attribute key. The unit of the number is
   * not given in this interface.
   */
  public static final int SECURITY_TIMEOUT = 30;       // session timeout

  /* The Constants SPUNE_PROJECT_WORKSHEET_VO */
  public static final String SPUNE_PROJECT_WORKSHEET_VO   = "SPUNE";
  
  /* The Constants SHOW_STRUCTURE */
  public static final String  SHOW_STRUCTURE   = "SHOW_STRUCTURE";
  
  /* The Constants SWUNE_PROJECT_WORKSHEET_VO */
  public static final String SWUNE_PROJECT_WORKSHEET_VO   = "SWUNE";
  
  /* The Constants UNESP_PROJECT_WORKSHEET_VO*/
  public static final String UNESP_PROJECT_WORKSHEET_VO   = "UNESP";
  
  
	/**
	 * *********************************************************************************
	 *                                        TARIFF REQUEST  ATTRIBUTES                 
	 * *********************************************************************************
	 */

  /* The Tariff Request Record list and info */

  public static final String TR_RECORDS_LIST_VO   = "TR_RECORDS_LIST_VO";
  /**
   * TOTAL_TR_RECORDS_LIST_INFO and TR_RECORDS_LIST_INFO differ only by the TOTAL_ prefix and are
   * separate slots alongside the records-list value-object key.
   */
  public static final String TOTAL_TR_RECORDS_LIST_INFO   = "TOTAL_TR_RECORDS_LIST_INFO";
  public static final String TR_RECORDS_LIST_INFO   = "TR_RECORDS_LIST_INFO";
  /**
   * The version select-list and select-text keys share the TR_RECLIST_VERSION_ prefix with the
   * selected-version key declared just below. Searching by that prefix finds all three.
   */
  public static final String TR_RECLIST_VERSION_SELECTLIST   = "TR_RECLIST_VERSION_SELECTLIST";
  public static final String TR_RECLIST_VERSION_SELECTTEXT   = "TR_RECLIST_VERSION_SELECTTEXT";
  public static final String TR_CTRFID_LIST   = "TR_CTRFID_LIST";
  
  public static final String TR_RECLIST_VERSION_SELECTED   = "TR_RECLIST_VERSION_SELECTED";
  
  /*The Tariff Request Detail attribute */
  public static final String TR_DETAIL_FOR_A_SERVICE_ORDER   = "TR_DETAIL_FOR_A_SERVICE_ORDER";
  
  /*The Tariff Request list of service orders */
  public static final String SERVICE_ORDERS_LIST   = "SERVICE_ORDERS_LIST";
  /**
   * TOTAL_SERVICE_ORDERS and SERVICE_ORDERS_LIST are independent keys. Storing one does not store
   * or update the other.
   */
  public static final String TOTAL_SERVICE_ORDERS   = "TOTAL_SERVICE_ORDERS";
  public static final String TR_NEW_SECTIONS    = "TR_NEW_SECTIONS";
  
  /*****************************************************************************/
  /*                          Tariff Maintenance Constants                     */
  /*****************************************************************************/
  
  public static final String GES_LIST    = "GES_LIST";
  /**
   * The maintenance keys below mostly come in triples per table: a DUPLICATE_REC_LIST, a
   * SEARCH_LIST and a SEARCH_QUERY key, normally each equal to its constant name. The places where
   * a value departs from its name are noted where they occur.
   */
  public static final String SESS_TM_LAUNCH_PATH = "SESS_TM_LAUNCH_PATH";
  public static final String COS_LIST = "COS_LIST";
  public static final String REQ_TM_LOC_DESTYPE   = "REQ_TM_LOC_DESTYPE";   
  public static final String SESS_TM_ACNA_CCNA_DUPLICATE_REC_LIST   = "SESS_TM_ACNA_CCNA_DUPLICATE_REC_LIST";
  public static final String SESS_TM_ACNA_CCNA_SEARCH_LIST  = "SESS_TM_ACNA_CCNA_SEARCH_LIST";
  public static final String SESS_TM_ACNA_CCNA_SEARCH_QUERY  = "SESS_TM_ACNA_CCNA_SEARCH_QUERY";

  public static final String SESS_TM_ACNA_CICS_SEARCH_LIST  = "SESS_TM_ACNA_CICS_SEARCH_LIST";
  public static final String SESS_TM_ACNA_CICS_SEARCH_QUERY   = "SESS_TM_ACNA_CICS_SEARCH_QUERY";
  /**
   * The value drops the TM_ part of the name and is stored as SESS_ACNA_CICS_DUPLICATE_REC_LIST.
   * The matching ACNA_CCNA and ACNA_FAMILY keys keep TM_ in their values.
   */
  public static final String SESS_TM_ACNA_CICS_DUPLICATE_REC_LIST   = "SESS_ACNA_CICS_DUPLICATE_REC_LIST";
  
  public static final String SESS_TM_ACNA_FAMILY_DUPLICATE_REC_LIST   = "SESS_TM_ACNA_FAMILY_DUPLICATE_REC_LIST";
  public static final String SESS_TM_ACNA_FAMILY_SEARCH_LIST  = "SESS_TM_ACNA_FAMILY_SEARCH_LIST";
  public static final String SESS_TM_ACNA_FAMILY_SEARCH_QUERY  = "SESS_TM_ACNA_FAMILY_SEARCH_QUERY";

  public static final String SESS_TM_SATH_EXCLUSION_DUPLICATE_REC_LIST   = "SESS_TM_SATH_EXCLUSION_DUPLICATE_REC_LIST";
  public static final String SESS_TM_SATH_EXCLUSION_SEARCH_LIST   = "SESS_TM_SATH_EXCLUSION_SEARCH_LIST";
  public static final String SESS_TM_SATH_EXCLUSION_SEARCH_QUERY   = "SESS_TM_SATH_EXCLUSION_SEARCH_QUERY";

  public static final String SESS_TM_MEET_POINT_DUPLICATE_REC_LIST   = "SESS_TM_MEET_POINT_DUPLICATE_REC_LIST";
  public static final String SESS_TM_MEET_POINT_SEARCH_LIST   = "SESS_TM_MEET_POINT_SEARCH_LIST";
  public static final String SESS_TM_MEET_POINT_SEARCH_QUERY   = "SESS_TM_MEET_POINT_SEARCH_QUERY";

  public static final String SESS_TM_NICS_DUPLICATE_REC_LIST   = "SESS_TM_NICS_DUPLICATE_REC_LIST";
  public static final String SESS_TM_NICS_SEARCH_LIST   = "SESS_TM_NICS_SEARCH_LIST";
  public static final String SESS_TM_NICS_SEARCH_QUERY   = "SESS_TM_NICS_SEARCH_QUERY";

  public static final String SESS_TM_WORK_GROUPS_DUPLICATE_REC_LIST   = "SESS_TM_WORK_GROUPS_DUPLICATE_REC_LIST";
  public static final String SESS_TM_WORK_GROUPS_SEARCH_LIST   = "SESS_TM_WORK_GROUPS_SEARCH_LIST";
  public static final String SESS_TM_WORK_GROUPS_SEARCH_QUERY   = "SESS_TM_WORK_GROUPS_SEARCH_QUERY";
  /**
   * SESS_TM_GROUPS_SEARCH_QUERY is declared here among the work-group keys. Its companions
   * SESS_TM_GROUPS_SEARCH_LIST and SESS_TM_GROUPS_DUPLICATE_REC_LIST appear later, and the
   * work-group and group sets remain separate keys.
   */
  public static final String SESS_TM_GROUPS_SEARCH_QUERY   = "SESS_TM_GROUPS_SEARCH_QUERY";

  public static final String SESS_TM_ASR_DIST_CRITERIA_DUPLICATE_REC_LIST   = "SESS_TM_ASR_DIST_CRITERIA_DUPLICATE_REC_LIST";
  public static final String SESS_TM_ASR_DIST_CRITERIA_SEARCH_LIST   = "SESS_TM_ASR_DIST_CRITERIA_SEARCH_LIST";
  public static final String SESS_TM_ASR_DIST_CRITERIA_SEARCH_QUERY   = "SESS_TM_ASR_DIST_CRITERIA_SEARCH_QUERY";

  public static final String SESS_TM_AUTO_CLARIFY_DUPLICATE_REC_LIST   = "SESS_TM_AUTO_CLARIFY_DUPLICATE_REC_LIST";
  public static final String SESS_TM_AUTO_CLARIFY_SEARCH_LIST   = "SESS_TM_AUTO_CLARIFY_SEARCH_LIST";
  public static final String SESS_TM_AUTO_CLARIFY_SEARCH_QUERY   = "SESS_TM_AUTO_CLARIFY_SEARCH_QUERY";

  public static final String SESS_TM_BAN_DUPLICATE_REC_LIST   = "SESS_TM_BAN_DUPLICATE_REC_LIST";
  public static final String SESS_TM_BAN_SEARCH_LIST   = "SESS_TM_BAN_SEARCH_LIST";
  public static final String SESS_TM_BAN_SEARCH_QUERY   = "SESS_TM_BAN_SEARCH_QUERY";
  
  /**
   * The calendar set has a CONFLICT_LIST key in place of the DUPLICATE_REC_LIST key that
   * neighbouring tables use.
   */
  public static final String SESS_TM_CALENDAR_CONFLICT_LIST   = "SESS_TM_CALENDAR_CONFLICT_LIST";
  public static final String SESS_TM_CALENDAR_SEARCH_LIST   = "SESS_TM_CALENDAR_SEARCH_LIST";
  public static final String SESS_TM_CALENDAR_SEARCH_QUERY   = "SESS_TM_CALENDAR_SEARCH_QUERY";

  public static final String SESS_TM_CCNA_FAMILY_DUPLICATE_REC_LIST   = "SESS_TM_CCNA_FAMILY_DUPLICATE_REC_LIST";
  public static final String SESS_TM_CCNA_FAMILY_SEARCH_LIST   = "SESS_TM_CCNA_FAMILY_SEARCH_LIST";
  public static final String SESS_TM_CCNA_FAMILY_SEARCH_QUERY   = "SESS_TM_CCNA_FAMILY_SEARCH_QUERY";

  public static final String SESS_TM_CID_PREFIX_DUPLICATE_REC_LIST   = "SESS_TM_CID_PREFIX_DUPLICATE_REC_LIST";
  public static final String SESS_TM_CID_PREFIX_SEARCH_LIST   = "SESS_TM_CID_PREFIX_SEARCH_LIST";
  public static final String SESS_TM_CID_PREFIX_SEARCH_QUERY   = "SESS_TM_CID_PREFIX_SEARCH_QUERY";

  public static final String SESS_TM_CIRCUIT_ID_DUPLICATE_REC_LIST   = "SESS_TM_CIRCUIT_ID_DUPLICATE_REC_LIST";
  public static final String SESS_TM_CIRCUIT_ID_SEARCH_LIST   = "SESS_TM_CIRCUIT_ID_SEARCH_LIST";
  public static final String SESS_TM_CIRCUIT_ID_SEARCH_QUERY   = "SESS_TM_CIRCUIT_ID_SEARCH_QUERY";

  /**
   * The CLECTRO values depart from their names. The duplicate constant ends in DUPLICATE_LIST but
   * stores SESS_TM_CLECTRO_DUPLICATE_REC_LIST, and the search-query constant stores
   * SESS_TM_CLECTRO_QUERY_LIST. Only the search-list value matches its name.
   */
  public static final String SESS_TM_CLECTRO_DUPLICATE_LIST   = "SESS_TM_CLECTRO_DUPLICATE_REC_LIST";
  public static final String SESS_TM_CLECTRO_SEARCH_LIST   = "SESS_TM_CLECTRO_SEARCH_LIST";
  public static final String SESS_TM_CLECTRO_SEARCH_QUERY   = "SESS_TM_CLECTRO_QUERY_LIST";

  /**
   * This condition-rule template pair has a search list and a query but no duplicate key. The
   * navigation reference, status control and templates pairs have the same shape.
   */
  public static final String SESS_TM_COND_RULE_TMPL_SEARCH_LIST   = "SESS_TM_COND_RULE_TMPL_SEARCH_LIST";
  public static final String SESS_TM_COND_RULE_TMPL_SEARCH_QUERY   = "SESS_TM_COND_RULE_TMPL_SEARCH_QUERY";

  /**
   * CUSTPROFILE follows the CLECTRO pattern. The duplicate constant stores a value ending in
   * DUPLICATE_REC_LIST, and the search-query constant stores SESS_TM_CUSTPROFILE_QUERY_LIST.
   */
  public static final String SESS_TM_CUSTPROFILE_DUPLICATE_LIST   = "SESS_TM_CUSTPROFILE_DUPLICATE_REC_LIST";
  public static final String SESS_TM_CUSTPROFILE_SEARCH_LIST   = "SESS_TM_CUSTPROFILE_SEARCH_LIST";
  public static final String SESS_TM_CUSTPROFILE_SEARCH_QUERY   = "SESS_TM_CUSTPROFILE_QUERY_LIST";

  /**
   * There is no table name in this key, so any table screens that use it share one slot, unlike
   * the per-table duplicate lists.
   */
  public static final String SESS_TM_DUPLICATED_ROW   = "SESS_TM_DUPLICATED_ROW";   

  public static final String SESS_TM_EEL_CERT_DUPLICATE_REC_LIST   = "SESS_TM_EEL_CERT_DUPLICATE_REC_LIST";
  public static final String SESS_TM_EEL_CERT_SEARCH_LIST   = "SESS_TM_EEL_CERT_SEARCH_LIST";
  public static final String SESS_TM_EEL_CERT_SEARCH_QUERY   = "SESS_TM_EEL_CERT_SEARCH_QUERY";

  /**
   * The error-message table has two extra keys beyond the usual triple, a screen id and an error
   * field, so its search state spans five keys.
   */
  public static final String SESS_TM_ERR_MSGS_SEARCH_LIST   = "SESS_TM_ERR_MSGS_SEARCH_LIST";
  public static final String SESS_TM_ERR_MSGS_SCREEN_ID   = "SESS_TM_ERR_MSGS_SCREEN_ID";
  public static final String SESS_TM_ERR_MSGS_ERROR_FIELD   = "SESS_TM_ERR_MSGS_ERROR_FIELD";
  public static final String SESS_TM_ERR_MSGS_SEARCH_QUERY   = "SESS_TM_ERR_MSGS_SEARCH_QUERY";
  public static final String SESS_TM_ERR_MSGS_DUPLICATE_REC_LIST   = "SESS_TM_ERR_MSGS_DUPLICATE_REC_LIST";

  public static final String SESS_TM_ERROR_TAG_DUPLICATE_REC_LIST   = "SESS_TM_ERROR_TAG_DUPLICATE_REC_LIST";
  public static final String SESS_TM_ERROR_TAG_SEARCH_LIST   = "SESS_TM_ERROR_TAG_SEARCH_LIST";
  public static final String SESS_TM_ERROR_TAG_SEARCH_QUERY   = "SESS_TM_ERROR_TAG_SEARCH_QUERY";

  public static final String SESS_TM_GROUPS_DUPLICATE_REC_LIST   = "SESS_TM_GROUPS_DUPLICATE_REC_LIST";
  public static final String SESS_TM_GROUPS_SEARCH_LIST   = "SESS_TM_GROUPS_SEARCH_LIST";
  
  public static final String SESS_TM_IOF_REQNET_DIST_DUPLICATE_REC_LIST   = "SESS_TM_IOF_REQNET_DIST_DUPLICATE_REC_LIST";
  public static final String SESS_TM_IOF_REQNET_DIST_SEARCH_LIST   = "SESS_TM_IOF_REQNET_DIST_SEARCH_LIST";
  public static final String SESS_TM_IOF_REQNET_DIST_SEARCH_QUERY   = "SESS_TM_IOF_REQNET_DIST_SEARCH_QUERY";

  public static final String SESS_TM_IOF_SERVICE_TYPE_DUPLICATE_REC_LIST   = "SESS_TM_IOF_SERVICE_TYPE_DUPLICATE_REC_LIST";
  public static final String SESS_TM_IOF_SERVICE_TYPE_SEARCH_LIST   = "SESS_TM_IOF_SERVICE_TYPE_SEARCH_LIST";
  public static final String SESS_TM_IOF_SERVICE_TYPE_SEARCH_QUERY   = "SESS_TM_IOF_SERVICE_TYPE_SEARCH_QUERY";

  public static final String SESS_TM_LOC_DEST_DUPLICATE_REC_LIST   = "SESS_TM_LOC_DEST_DUPLICATE_REC_LIST";
  public static final String SESS_TM_LOC_DEST_SEARCH_LIST   = "SESS_TM_LOC_DEST_SEARCH_LIST";
  public static final String SESS_TM_LOC_DEST_SEARCH_QUERY   = "SESS_TM_LOC_DEST_SEARCH_QUERY";

  public static final String SESS_TM_LOC_INFO_DUPLICATE_REC_LIST   = "SESS_TM_LOC_INFO_DUPLICATE_REC_LIST";
  public static final String SESS_TM_LOC_INFO_SEARCH_LIST   = "SESS_TM_LOC_INFO_SEARCH_LIST";
  public static final String SESS_TM_LOC_INFO_SEARCH_QUERY   = "SESS_TM_LOC_INFO_SEARCH_QUERY";

  public static final String SESS_TM_NAV_REF_SEARCH_LIST    = "SESS_TM_NAV_REF_SEARCH_LIST";
  public static final String SESS_TM_NAV_REF_SEARCH_QUERY = "SESS_TM_NAV_REF_SEARCH_QUERY";

  public static final String SESS_TM_NCSERVICES_DUPLICATE_REC_LIST   = "SESS_TM_NCSERVICES_DUPLICATE_REC_LIST";
  public static final String SESS_TM_NCSERVICES_SEARCH_LIST   = "SESS_TM_NCSERVICES_SEARCH_LIST";
  public static final String SESS_TM_NCSERVICES_SEARCH_QUERY   = "SESS_TM_NCSERVICES_SEARCH_QUERY";

  /**
   * The RQ_NET_PR duplicate constant ends in DUPLICATE_LIST and its value matches that shorter
   * name. SERVICES, UNE_SVC_TYPE and UNE_NON_IMP follow the same pattern.
   */
  public static final String SESS_TM_RQ_NET_PR_DUPLICATE_LIST   = "SESS_TM_RQ_NET_PR_DUPLICATE_LIST";
  public static final String SESS_TM_RQ_NET_PR_SEARCH_LIST   = "SESS_TM_RQ_NET_PR_SEARCH_LIST";
  public static final String SESS_TM_RQ_NET_PR_SEARCH_QUERY   = "SESS_TM_RQ_NET_PR_SEARCH_QUERY";

  public static final String SESS_TM_SERVICES_DUPLICATE_LIST   = "SESS_TM_SERVICES_DUPLICATE_LIST";
  public static final String SESS_TM_SERVICES_SEARCH_LIST   = "SESS_TM_SERVICES_SEARCH_LIST";
  public static final String SESS_TM_SERVICES_SEARCH_QUERY   = "SESS_TM_SERVICES_SEARCH_QUERY";

  public static final String SESS_TM_STATUS_CONTROL_SEARCH_LIST   = "SESS_TM_STATUS_CONTROL_SEARCH_LIST";
  public static final String SESS_TM_STATUS_CONTROL_SEARCH_QUERY   = "SESS_TM_STATUS_CONTROL_SEARCH_QUERY";

  public static final String SESS_TM_TEMPLATES_SEARCH_LIST   = "SESS_TM_TEMPLATES_SEARCH_LIST";
  public static final String SESS_TM_TEMPLATES_SEARCH_QUERY   = "SESS_TM_TEMPLATES_SEARCH_QUERY";

  public static final String SESS_TM_UNE_SVC_TYPE_DUPLICATE_LIST   = "SESS_TM_UNE_SVC_TYPE_DUPLICATE_LIST";
  public static final String SESS_TM_UNE_SVC_TYPE_SEARCH_LIST   = "SESS_TM_UNE_SVC_TYPE_SEARCH_LIST";
  /**
   * The stored value is SESS_TM_UNE_SVC_TYPESEARCH_QUERY, with no underscore before SEARCH, so it
   * differs from the constant name. SESS_TM_UNE_SVC_TYPE_SEARCH_LIST keeps the underscore.
   */
  public static final String SESS_TM_UNE_SVC_TYPE_SEARCH_QUERY   = "SESS_TM_UNE_SVC_TYPESEARCH_QUERY";

  public static final String SESS_TM_VALID_VALUES_DUPLICATE_REC_LIST   = "SESS_TM_VALID_VALUES_DUPLICATE_REC_LIST";
  public static final String SESS_TM_VALID_VALUES_SEARCH_LIST   = "SESS_TM_VALID_VALUES_SEARCH_LIST";
  public static final String SESS_TM_VALID_VALUES_SEARCH_QUERY   = "SESS_TM_VALID_VALUES_SEARCH_QUERY";

  public static final String SESS_TM_USER_QUERY_WITH_LARGE_DATA = "SESS_TM_USER_QUERY_WITH_LARGE_DATA";
  
  public static final String SESS_TM_DISCOUNT_DUPLICATE_REC_LIST   = "SESS_TM_DISCOUNT_DUPLICATE_REC_LIST";
  public static final String SESS_TM_DISCOUNT_SEARCH_LIST   = "SESS_TM_DISCOUNT_SEARCH_LIST";
  public static final String SESS_TM_DISCOUNT_SEARCH_QUERY   = "SESS_TM_DISCOUNT_SEARCH_QUERY";

  /**
   * The embargo keys are declared query first, then list, then duplicate. Declaration order has no
   * effect, and each value still matches its name.
   */
  public static final String SESS_TM_EMBARGO_SEARCH_QUERY      = "SESS_TM_EMBARGO_SEARCH_QUERY";
  public static final String SESS_TM_EMBARGO_SEARCH_LIST      = "SESS_TM_EMBARGO_SEARCH_LIST";
  public static final String SESS_TM_EMBARGO_DUPLICATE_REC_LIST      = "SESS_TM_EMBARGO_DUPLICATE_REC_LIST";
  
  /**
   * Group permissions has only a search-list key. The user-profile query key is declared further
   * down, after the delete and logout keys.
   */
  public static final String SESS_TM_GROUP_PERMISSIONS_SEARCH_LIST  = "SESS_TM_GROUP_PERMISSIONS_SEARCH_LIST";
  public static final String SESS_TM_USER_PROFILE_DUPLICATE_REC_LIST      = "SESS_TM_USER_PROFILE_DUPLICATE_REC_LIST";
  public static final String SESS_TM_USER_PROFILE_SEARCH_LIST      = "SESS_TM_USER_PROFILE_SEARCH_LIST";
  /**
   * Each show-value key, this one and WORKLIST_SHOW_VALUE, REPSUMMARY_SHOW_VALUE and
   * MONITOR_WLIST_SHOW_VALUE, has its own string. A choice stored for one screen does not carry
   * over to another.
   */
  public static final String USERPROFILE_SHOW_VALUE   = "USERPROFILE_SHOW_VALUE";
  /**
   * SESS_TM_MOVE_WORK_LIST and MOVE_WORKLISTS, declared in the user-profile screen group, are
   * different strings despite the shared words.
   */
  public static final String SESS_TM_MOVE_WORK_LIST   = "SESS_TM_MOVE_WORK_LIST";
  public static final String SESS_TM_USERS_DELETE      = "SESS_TM_USERS_DELETE";
  public static final String SESS_TM_USERS_LOGOUT      = "SESS_TM_USERS_LOGOUT";
  
  public static final String SESS_TM_USER_PROFILE_SEARCH_QUERY = "SESS_TM_USER_PROFILE_SEARCH_QUERY";
  
  /**
   * Search and refresh header models for user profiles have separate keys, so storing the
   * refreshed model does not replace the search one.
   */
  public static final String USERPROFILE_SEARCH_HDRMODEL           = "USERPROFILE_SEARCH_HDRMODEL";
  public static final String USERPROFILE_REFRESH_HDRMODEL           = "USERPROFILE_REFRESH_HDRMODEL";
  
  //in User Profile Screen
  public static final String FG_NAMES             = "FG_NAMES";
  /**
   * CENTERS and GROUPS are bare keys. CENTER, declared with the overdue-detail header keys,
   * differs from CENTERS by one letter and is a separate slot.
   */
  public static final String CENTERS             = "CENTERS";
  public static final String GROUPS             = "GROUPS";
  public static final String REPORTSTOLIST      = "REPORTSTOLIST";
  public static final String MOVE_WORKLISTS      = "MOVE_WORKLISTS";
  public static final String SWAP_WORKLISTS      = "SWAP_WORKLISTS";


  /**
   * The CTR user schedule and user schedule keys differ only by the CTR_ part. Each has a list and
   * a query but no duplicate key.
   */
  public static final String SESS_TM_CTR_USER_SCHEDULE_SEARCH_LIST = "SESS_TM_CTR_USER_SCHEDULE_SEARCH_LIST";
  public static final String SESS_TM_CTR_USER_SCHEDULE_SEARCH_QUERY = "SESS_TM_CTR_USER_SCHEDULE_SEARCH_QUERY";

  public static final String SESS_TM_USER_SCHEDULE_SEARCH_LIST = "SESS_TM_USER_SCHEDULE_SEARCH_LIST";
  public static final String SESS_TM_USER_SCHEDULE_SEARCH_QUERY = "SESS_TM_USER_SCHEDULE_SEARCH_QUERY";
  
  public static final String SESS_TM_USER_PROFILE_BEFORE_SAVE = "SESS_TM_USER_PROFILE_BEFORE_SAVE";
  
  /**
   * These keys are separate from the unprefixed AUTOPOP_TRN key near the top of the interface.
   */
  public static final String SESS_TM_VTA_AUTOPOP_DUPLICATE_REC_LIST      = "SESS_TM_VTA_AUTOPOP_DUPLICATE_REC_LIST";
  public static final String SESS_TM_VTA_AUTOPOP_SEARCH_LIST      = "SESS_TM_VTA_AUTOPOP_SEARCH_LIST";
  public static final String SESS_TM_VTA_AUTOPOP_SEARCH_QUERY      = "SESS_TM_VTA_AUTOPOP_SEARCH_QUERY";

  public static final String SESS_TM_UNE_NON_IMP_SEARCH_LIST  = "SESS_TM_UNE_NON_IMP_SEARCH_LIST";
  public static final String SESS_TM_UNE_NON_IMP_SEARCH_QUERY  = "SESS_TM_UNE_NON_IMP_SEARCH_QUERY";
  public static final String SESS_TM_UNE_NON_IMP_DUPLICATE_LIST  = "SESS_TM_UNE_NON_IMP_DUPLICATE_LIST";
  
  /**
   * The special supplement keys differ only in the digit 3 or 4, so the two tables keep separate
   * search state.
   */
  public static final String SESS_TM_SPECIAL_SUPP3_SEARCH_LIST  = "SESS_TM_SPECIAL_SUPP3_SEARCH_LIST";
  public static final String SESS_TM_SPECIAL_SUPP3_SEARCH_QUERY  = "SESS_TM_SPECIAL_SUPP3_SEARCH_QUERY";
  public static final String SESS_TM_SPECIAL_SUPP3_DUPLICATE_REC_LIST   = "SESS_TM_SPECIAL_SUPP3_DUPLICATE_REC_LIST";
  
  public static final String SESS_TM_SPECIAL_SUPP4_SEARCH_LIST  = "SESS_TM_SPECIAL_SUPP4_SEARCH_LIST";
  public static final String SESS_TM_SPECIAL_SUPP4_SEARCH_QUERY  = "SESS_TM_SPECIAL_SUPP4_SEARCH_QUERY";
  public static final String SESS_TM_SPECIAL_SUPP4_DUPLICATE_REC_LIST   = "SESS_TM_SPECIAL_SUPP4_DUPLICATE_REC_LIST";
  
  public static final String SESS_TM_WORK_LEGEND_SEARCH_LIST  = "SESS_TM_WORK_LEGEND_SEARCH_LIST";
  public static final String SESS_TM_WORK_LEGEND_SEARCH_QUERY  = "SESS_TM_WORK_LEGEND_SEARCH_QUERY";
  public static final String SESS_TM_WORK_LEGEND_DUPLICATE_REC_LIST   = "SESS_TM_WORK_LEGEND_DUPLICATE_REC_LIST";  
 
  public static final String SESS_TM_JEOPARDY_SEARCH_LIST  = "SESS_TM_JEOPARDY_SEARCH_LIST";
  public static final String SESS_TM_JEOPARDY_SEARCH_QUERY  = "SESS_TM_JEOPARDY_SEARCH_QUERY";
  public static final String SESS_TM_JEOPARDY_DUPLICATE_REC_LIST   = "SESS_TM_JEOPARDY_DUPLICATE_REC_LIST";
  
  public static final String SESS_TM_SWITCHTYPE4E_SEARCH_LIST  = "SESS_TM_SWITCHTYPE4E_SEARCH_LIST";
  public static final String SESS_TM_SWITCHTYPE4E_SEARCH_QUERY  = "SESS_TM_SWITCHTYPE4E_SEARCH_QUERY";
  public static final String SESS_TM_SWITCHTYPE4E_DUPLICATE_REC_LIST   = "SESS_TM_SWITCHTYPE4E_DUPLICATE_REC_LIST";
  
  public static final String SESS_TM_VTA_VALUE_DUPLICATE_REC_LIST      = "SESS_TM_VTA_VALUE_DUPLICATE_REC_LIST";
  public static final String SESS_TM_VTA_VALUE_SEARCH_LIST      = "SESS_TM_VTA_VALUE_SEARCH_LIST";
  public static final String SESS_TM_VTA_VALUE_SEARCH_QUERY      = "SESS_TM_VTA_VALUE_SEARCH_QUERY";
  
  public static final String SESS_TM_SW_WIRELESS_SEARCH_LIST      = "SESS_TM_SW_WIRELESS_SEARCH_LIST";
  public static final String SESS_TM_SW_WIRELESS_SEARCH_QUERY      = "SESS_TM_SW_WIRELESS_SEARCH_QUERY";
  public static final String SESS_TM_SW_WIRELESS_DUPLICATE_REC_LIST      = "SESS_TM_SW_WIRELESS_DUPLICATE_REC_LIST";
  
  public static final String SESS_TM_WFA_ADMIN_SEARCH_LIST      = "SESS_TM_WFA_ADMIN_SEARCH_LIST";
  public static final String SESS_TM_WFA_ADMIN_SEARCH_QUERY      = "SESS_TM_WFA_ADMIN_SEARCH_QUERY";
  /**
   * The WFA admin triple closes the maintenance block, and like most triples each value repeats
   * its name.
   */
  public static final String SESS_TM_WFA_ADMIN_DUPLICATE_REC_LIST      = "SESS_TM_WFA_ADMIN_DUPLICATE_REC_LIST";
  
  /*
	 * Constants used for Pagination values
	 */
  public static final String PAGINATION_PAGE_NO    = "PAGINATION_PAGE_NO";
  /**
   * These general page keys carry no screen prefix, so any screens using them share one pair of
   * slots. The REPORT_, PROJECT_SEARCH_ and MWLIST_ paging keys are kept per screen instead.
   */
  public static final String PAGINATION_LAST_PAGE  = "PAGINATION_LAST_PAGE";
  
  /**
	 * *********************************************************************************
	 *               Use for CFA Rollover Report Constants              
	 * *********************************************************************************
	 */
  
  public static final String CFAROLLOVER_HDRMODEL				   			= "CFAROLLOVER_HDRMODEL";
  /**
   * Each CFA rollover key, covering week items, order count, NY and NE counts, total count and
   * results, has a SESS_ twin. The header model's twin, CFAROLLOVER_SESS_HDRMODEL, puts SESS_
   * after the prefix rather than before it.
   */
  public static final String CFAROLLOVER_SESS_HDRMODEL           = "CFAROLLOVER_SESS_HDRMODEL";
  public static final String CFAROLLOVER_RESULTS                 = "CFAROLLOVER_RESULTS";
  public static final String CFAROLLOVER_WEEK_ITEMS              = "CFAROLLOVER_WEEK_ITEMS";
  public static final String CFAROLLOVER_WEEK_ORDER_COUNT        = "CFAROLLOVER_WEEK_ORDER_COUNT";
  public static final String CFAROLLOVER_NY_COUNT                = "CFAROLLOVER_NY_COUNT";
  public static final String CFAROLLOVER_NE_COUNT                = "CFAROLLOVER_NE_COUNT";
  public static final String CFAROLLOVER_TOTAL_COUNT             = "CFAROLLOVER_TOTAL_COUNT";
	
  public static final String SESS_CFAROLLOVER_WEEK_ITEMS         = "SESS_CFAROLLOVER_WEEK_ITEMS";
  public static final String SESS_CFAROLLOVER_WEEK_ORDER_COUNT   = "SESS_CFAROLLOVER_WEEK_ORDER_COUNT";
  public static final String SESS_CFAROLLOVER_NY_COUNT           = "SESS_CFAROLLOVER_NY_COUNT";
  public static final String SESS_CFAROLLOVER_NE_COUNT           = "SESS_CFAROLLOVER_NE_COUNT";
  public static final String SESS_CFAROLLOVER_TOTAL_COUNT        = "SESS_CFAROLLOVER_TOTAL_COUNT";
  public static final String SESS_CFAROLLOVER_RESULTS            = "SESS_CFAROLLOVER_RESULTS";
  
  
  public static final String SESS_OVERDUE_HEADER                 = "SESS_OVERDUE_HEADER";
  
  /**
   * Overdue summary and category results have only SESS_ keys, while detail results have both a
   * request key and a SESS_ key.
   */
  public static final String SESS_ORDER_OVERDUE_SUMMARY_RESULTS   = "SESS_ORDER_OVERDUE_SUMMARY_RESULTS";
  
  public static final String SESS_ORDER_OVERDUE_CATEGORY_RESULTS  = "SESS_ORDER_OVERDUE_CATEGORY_RESULTS";
  
  public static final String ORDER_OVERDUE_DETAIL_RESULTS   = "ORDER_OVERDUE_DETAIL_RESULTS";
  public static final String SESS_ORDER_OVERDUE_DETAIL_RESULTS   = "SESS_ORDER_OVERDUE_DETAIL_RESULTS";
  public static final String NETSTATUS_DB_AVAILABLE   = "NETSTATUS_DB_AVAILABLE";

  // Request Atributes for User Interface of Header Page For Order Over Due Detail Screen.-->Start
  public static final String REPORT_CREATE_DAY = "REPORT_CREATE_DAY";
  /**
   * These header keys are short generic words. REGION here is separate from the REGION_1 to
   * REGION_8 constants, whose values are short texts such as NY.
   */
  public static final String DAY_OVERDUE = "DAY_OVERDUE";
  public static final String SERVICE = "SERVICE";
  public static final String REGION = "REGION";
  public static final String CENTER = "CENTER";
  public static final String DAY_SELECTED = "DAY_SELECTED";
  // Request Atributes for User Interface of Header Page For Order Over Due Detail Screen.-->End
  
  
  //Request Attributes For Order Over Due Screen
  public static final String REPORT_HEADER_VIEW  = "REPORT_HEADER_VIEW";
  /**
   * The stored value is ORDEROVERDUESUMMARY_HRDMODEL, spelled HRD and without REPORT_, just as
   * REPORT_ORDEROVERDUESUMMARY stores ORDEROVERDUESUMMARY. A literal built from the constant name
   * would not match.
   */
  public static final String REPORT_ORDEROVERDUESUMMARY_HDRMODEL = "ORDEROVERDUESUMMARY_HRDMODEL";
  public static final String REPORT_ORDEROVERDUESUMMARY = "ORDEROVERDUESUMMARY";
  
  /**
   * The order-status keys drop REPORT_: the request key stores ORDERSTATUS_RESULTS and its twin
   * stores SESS_ORDERSTATUS_RESULTS. The complex-edits results key on the next line keeps its
   * prefix.
   */
  public static final String REPORT_ORDERSTATUS_RESULTS = "ORDERSTATUS_RESULTS";
  public static final String SESS_REPORT_ORDERSTATUS_RESULTS = "SESS_ORDERSTATUS_RESULTS";
  public static final String REPORT_CABSCOMPLEXEDITS_RESULTS = "REPORT_CABSCOMPLEXEDITS_RESULTS";
  public static final String SUPP_DISP_RESULTS = "SUPP_DISP_RESULTS";
  public static final String SESS_SUPP_DISP_RESULTS = "SESS_SUPP_DISP_RESULTS";
  
  
  /**
   * From here through the UNE entries the values are display texts, not keys. Each is a service
   * word such as Specials or Switched, an optional parenthesised name, and an optional -Trunks or
   * -DS1 suffix, and equals compares every character.
   */
  public static final String NY_SPECIALS= "Specials (Giorgio)";
  public static final String NY_SWITCHED= "Switched (Giorgio)";
  public static final String NY_SWITCHED_TRUNKS= "Switched (Giorgio)-Trunks";
  public static final String NY_SWITCHED_DS1= "Switched (Giorgio)-DS1";

  /**
   * The WL_ labels are the bare forms of the regional ones. Removing the space and the
   * parenthesised name from NY_SWITCHED_DS1 leaves Switched-DS1, which is exactly WL_SWITCHED_DS1.
   */
  public static final String WL_SPECIALS= "Specials";
  public static final String WL_SWITCHED= "Switched";
  public static final String WL_SWITCHED_TRUNKS= "Switched-Trunks";
  public static final String WL_SWITCHED_DS1= "Switched-DS1";

  public static final String NE_SPECIALS= "Specials (Langstine)";
  public static final String NE_SWITCHED= "Switched (Langstine)";
  public static final String NE_SWITCHED_TRUNKS= "Switched (Langstine)-Trunks";
  public static final String NE_SWITCHED_DS1= "Switched (Langstine)-DS1";
  /**
   * NE_UNE and CP_UNE carry a parenthesised name, unlike the NJ and PA UNE labels further down.
   */
  public static final String NE_UNE= "UNE (Langstine)";
  
  public static final String CP_SPECIALS= "Specials (Young)";
  public static final String CP_SWITCHED= "Switched (Young)";
  public static final String CP_SWITCHED_TRUNKS= "Switched (Young)-Trunks";
  public static final String CP_SWITCHED_DS1= "Switched (Young)-DS1";
  public static final String CP_UNE= "UNE (Young)";
  
  public static final String NJ_SPECIALS= "Specials (Diaz)";
  public static final String NJ_SWITCHED= "Switched (Diaz)";
  public static final String NJ_SWITCHED_TRUNKS= "Switched (Diaz)-Trunks";
  public static final String NJ_SWITCHED_DS1= "Switched (Diaz)-DS1";
  /**
   * NJ_UNE is plain UNE, without the parenthesised name its NJ siblings carry. PA_UNE has the same
   * value, so equals treats the two constants as one label.
   */
  public static final String NJ_UNE= "UNE";
  
  public static final String PA_SPECIALS= "Specials (Fisher)";
  public static final String PA_SWITCHED= "Switched (Fisher)";
  public static final String PA_SWITCHED_TRUNKS= "Switched (Fisher)-Trunks";
  public static final String PA_SWITCHED_DS1= "Switched (Fisher)-DS1";
  /**
   * PA_WIRELESS is the single word Wireless. REGION_2, Wireless North, is a different string, so
   * the two never compare equal.
   */
  public static final String PA_WIRELESS= "Wireless";
  public static final String PA_UNE="UNE";
  
  /**
   * NF_NOTFOUND is Not found with a lower-case f, while REGION_4 and REGION_8 are Not Found with a
   * capital F. equals on the two returns false, and only equalsIgnoreCase matches them.
   */
  public static final String NF_NOTFOUND = "Not found";
  /**
   * The North and South variants put a direction and a spaced hyphen before the same text, so none
   * of the three not-found labels equals another.
   */
  public static final String NF_NOTFOUND_NORTH = "North - Not found";
  public static final String NF_NOTFOUND_SOUTH = "South - Not found";
  
  /**
   * REGION_4 and REGION_8 hold the same value, Not Found. Any mapping from a region text back to
   * its number cannot tell 4 from 8.
   */
  public static final String REGION_1 = "NY";
  public static final String REGION_2 = "Wireless North";
  public static final String REGION_3 = "NE";
  public static final String REGION_4 = "Not Found";
  public static final String REGION_5 = "C&P";
  public static final String REGION_6 = "NJ";
  public static final String REGION_7 = "PA";
  public static final String REGION_8 = "Not Found";
  
  /**
   * The six category constants end in the numbers 1 to 6, but the numbers are not in the values.
   * The values are full phrases, the first four ending in a parenthesised group, and must be
   * matched character for character.
   */
  public static final String INSTALL_1 = "Install-Complete in TIRKS, Not Posted to CABS - (Rep)";
  public static final String DISCO_COMPLETE_2 = "Disco-Complete in TIRKS, Not Posted to CABS - (Rep)";
  public static final String DISCO_WFA_3 = "Disco - Past Due WFA - (OCO)";
  public static final String NOTFOUND_TRIKS_4 = "Not Found in TIRKS - Abandoned Order - (Rep)";
  public static final String RECORD_ORDERS_5 = "Record Orders";
  public static final String OTHER_6 = "Other";
  
  /**
   * Order completion and CDDD-to-CD each have a results key, a header-model key, a list key and a
   * SESS_ results key. The spellings vary, for example ORDERCOMP, ORDERCOMPLETION and ORDER_COMP,
   * so using the constants rather than typed literals keeps them straight.
   */
  public static final String REPORT_ORDERCOMP_RESULTS = "REPORT_ORDERCOMP_RESULTS";
  
  public static final String ORDERCOMPLETION_HDRMODEL =  "ORDERCOMPLETION_HDRMODEL";
  
  public static final String REPORT_CDDDTOCD_RESULTS = "REPORT_CDDDTOCD_RESULTS";
  public static final String CDDDTOCD_HDRMODEL =  "CDDDTOCD_HDRMODEL";
  /**
   * EXCEL_LIST has no prefix and is distinct from WORKLIST_EXCEL_SESS. Any reports that store
   * export rows here share this single slot.
   */
  public static final String EXCEL_LIST = "EXCEL_LIST";
  public static final String ORDER_COMP_LIST= "ORDER_COMP_LIST";
  public static final String CDDD_TO_CD_LIST= "CDDD_TO_CD_LIST";
  public static final String SESS_ORDERCOMPLETION_RESULTS= "SESS_ORDERCOMPLETION_RESULTS";
  public static final String SESS_CDDDTOCD_RESULTS= "SESS_CDDDTOCD_RESULTS";
  public static final String NSREPORTS_HEADER_VIEW = "NSREPORTS_HEADER_VIEW";
  public static final String EXPORT_DETAIL_RESULTS="EXPORT_DETAIL_RESULTS";

  //TFAS Report
  public static final String CTR_SERVICES ="CTR_SERVICES";
  /**
   * The TFAS results and average keys each have a SESS_ twin, while TFAS_SUMMARY and the two CTR_
   * keys have none.
   */
  public static final String CTR_CRDTINTL ="CTR_CRDTINTL";
  public static final String TFAS_SUMMARY ="TFAS_SUMMARY";
  public static final String TFAS_RESULTS ="TFAS_RESULTS";
  public static final String TFAS_AVERAGE ="TFAS_AVERAGE";
  public static final String SESS_TFAS_RESULTS ="SESS_TFAS_RESULTS";
  public static final String SESS_TFAS_AVERAGE ="SESS_TFAS_AVERAGE";
  
  
  public static final String REPORT_SCREEN_PERMISSIONS = "REPORT_SCREEN_PERMISSIONS";
  /**
   * Expedite results come at six levels, CCNA, region, district, manager, supervisor and all, each
   * with a request key and a SESS_ twin. A SESS_ heading key sits alongside them.
   */
  public static final String SESS_EXPEDITE_HEADING ="SESS_EXPEDITE_HEADING";
  public static final String EXPEDITE_CCNA_RESULTS ="EXPEDITE_CCNA_RESULTS";
  public static final String SESS_EXPEDITE_CCNA_RESULTS ="SESS_EXPEDITE_CCNA_RESULTS";
  
  public static final String EXPEDITE_REGION_RESULTS ="EXPEDITE_REGION_RESULTS";
  public static final String SESS_EXPEDITE_REGION_RESULTS ="SESS_EXPEDITE_REGION_RESULTS";
  
  public static final String EXPEDITE_DISTRICT_RESULTS ="EXPEDITE_DISTRICT_RESULTS";
  public static final String SESS_EXPEDITE_DISTRICT_RESULTS ="SESS_EXPEDITE_DISTRICT_RESULTS";
  
  public static final String EXPEDITE_MANAGER_RESULTS ="EXPEDITE_MANAGER_RESULTS";
  public static final String SESS_EXPEDITE_MANAGER_RESULTS ="SESS_EXPEDITE_MANAGER_RESULTS";
  
  public static final String EXPEDITE_SUPERVISOR_RESULTS ="EXPEDITE_SUPERVISOR_RESULTS";
  public static final String SESS_EXPEDITE_SUPERVISOR_RESULTS ="SESS_EXPEDITE_SUPERVISOR_RESULTS";
  
  public static final String EXPEDITE_ALL_RESULTS ="EXPEDITE_ALL_RESULTS";
  public static final String SESS_EXPEDITE_ALL_RESULTS ="SESS_EXPEDITE_ALL_RESULTS";
  
  /**
   * The ASR query results use the same six level words as the expedite keys, each with a SESS_
   * twin. Only the ASRQUERY_ prefix separates the two sets.
   */
  public static final String ASRQUERY_DISTRICT_RESULTS ="ASRQUERY_DISTRICT_RESULTS";
  public static final String SESS_ASRQUERY_DISTRICT_RESULTS="SESS_ASRQUERY_DISTRICT_RESULTS";
  
  public static final String ASRQUERY_REGION_RESULTS ="ASRQUERY_REGION_RESULTS";
  public static final String SESS_ASRQUERY_REGION_RESULTS="SESS_ASRQUERY_REGION_RESULTS";
  
  public static final String ASRQUERY_MANAGER_RESULTS ="ASRQUERY_MANAGER_RESULTS";
  public static final String SESS_ASRQUERY_MANAGER_RESULTS="SESS_ASRQUERY_MANAGER_RESULTS";
  
  public static final String ASRQUERY_SUPERVISOR_RESULTS ="ASRQUERY_SUPERVISOR_RESULTS";
  public static final String SESS_ASRQUERY_SUPERVISOR_RESULTS="SESS_ASRQUERY_SUPERVISOR_RESULTS";
  
  public static final String ASRQUERY_ALL_RESULTS ="ASRQUERY_ALL_RESULTS";
  public static final String SESS_ASRQUERY_ALL_RESULTS="SESS_ASRQUERY_ALL_RESULTS";
  
  public static final String ASRQUERY_CCNA_RESULTS ="ASRQUERY_CCNA_RESULTS";
  public static final String SESS_ASRQUERY_CCNA_RESULTS="SESS_ASRQUERY_CCNA_RESULTS";
  
  /**
   * QUERY_STATISTICAL_RESULTS and OPEN_QUERY_STATISTICAL_RESULTS differ by the OPEN_ prefix and
   * are separate keys, each with its own SESS_ twin.
   */
  public static final String QUERY_STATISTICAL_RESULTS ="QUERY_STATISTICAL_RESULTS";
  public static final String SESS_QUERY_STATISTICAL_RESULTS="SESS_QUERY_STATISTICAL_RESULTS";
  
  /**
   * AUTO_CANCEL_RESULTS is a suffix of SUSPEND_AUTO_CANCEL_RESULTS, but compared as whole strings
   * the two keys never match.
   */
  public static final String AUTO_CANCEL_RESULTS ="AUTO_CANCEL_RESULTS";
  public static final String SESS_AUTO_CANCEL_RESULTS="SESS_AUTO_CANCEL_RESULTS";
  
  public static final String SUSPEND_AUTO_CANCEL_RESULTS ="SUSPEND_AUTO_CANCEL_RESULTS";
  public static final String SESS_SUSPEND_AUTO_CANCEL_RESULTS="SESS_SUSPEND_AUTO_CANCEL_RESULTS";
  
  /**
   * The session twin of REJECT_ASR_RESULTS, SESS_REJECT_ASR_RESULTS, is declared further down
   * after the DDS keys. The two still follow the usual request-and-SESS_ naming.
   */
  public static final String REJECT_ASR_RESULTS ="REJECT_ASR_RESULTS";
  public static final String CR_SENT_EMAIL_RESULTS ="CR_SENT_EMAIL_RESULTS";
  public static final String SESS_CR_SENT_EMAIL_RESULTS="SESS_CR_SENT_EMAIL_RESULTS";
  
  public static final String POST_FOC_RESULTS ="POST_FOC_RESULTS";
  public static final String SESS_POST_FOC_RESULTS="SESS_POST_FOC_RESULTS";
  
  public static final String OPEN_QUERY_STATISTICAL_RESULTS ="OPEN_QUERY_STATISTICAL_RESULTS";
  public static final String SESS_OPEN_QUERY_STATISTICAL_RESULTS="SESS_OPEN_QUERY_STATISTICAL_RESULTS";
  
  public static final String DDS_ADVANCE_NOTICE_RESULTS ="DDS_ADVANCE_NOTICE_RESULTS";
  public static final String SESS_DDS_ADVANCE_NOTICE_RESULTS="SESS_DDS_ADVANCE_NOTICE_RESULTS";

  public static final String SESS_REJECT_ASR_RESULTS="SESS_REJECT_ASR_RESULTS";
  public static final String REPORTS_MENU_PAGE_LIST     = "REPORTS_MENU_PAGE_LIST";
  
  
  /**
   * The six IOF report keys are matched one for one, in the same order, by the SESS_ twins in the
   * next block: pending, CDDD, reject reasons, unassigned, complete and reject.
   */
  public static final String IOF_PEND_ASR_RESULTS = "IOF_PEND_ASR_RESULTS";
  public static final String IOF_CDDD_RESULTS = "IOF_CDDD_RESULTS";
  public static final String IOF_REJECT_REASONS_RESULTS = "IOF_REJECT_REASONS_RESULTS";
  public static final String IOF_UNASSIGNED_ASR_RESULTS = "IOF_UNASSIGNED_ASR_RESULTS";
  public static final String IOF_COMPLETE_ASR_RESULTS = "IOF_COMPLETE_ASR_RESULTS";
  public static final String IOF_REJECT_ASR_RESULTS = "IOF_REJECT_ASR_RESULTS";
  
  public static final String SESS_IOF_PEND_ASR_RESULTS="SESS_IOF_PEND_ASR_RESULTS";
  public static final String SESS_IOF_CDDD_RESULTS="SESS_IOF_CDDD_RESULTS";
  public static final String SESS_IOF_REJECT_REASONS_RESULTS="SESS_IOF_REJECT_REASONS_RESULTS";
  public static final String SESS_IOF_UNASSIGNED_ASR_RESULTS="SESS_IOF_UNASSIGNED_ASR_RESULTS";
  public static final String SESS_IOF_COMPLETE_ASR_RESULTS="SESS_IOF_COMPLETE_ASR_RESULTS";
  public static final String SESS_IOF_REJECT_ASR_RESULTS="SESS_IOF_REJECT_ASR_RESULTS";
  
  /**
   * The routing and TCM process, customer-switched and answer keys each pair a request key with a
   * SESS_ twin. The two answer keys are declared together, and their twins follow together.
   */
  public static final String ROU_TQ_PROCESS_RESULTS = "ROU_TQ_PROCESS_RESULTS";
  public static final String SESS_ROU_TQ_PROCESS_RESULTS = "SESS_ROU_TQ_PROCESS_RESULTS";
  public static final String TCM_ASR_PROCESS_RESULTS = "TCM_ASR_PROCESS_RESULTS";
  public static final String SESS_TCM_ASR_PROCESS_RESULTS = "SESS_TCM_ASR_PROCESS_RESULTS";
  public static final String TCM_CUST_SWITCHED_RESULTS = "TCM_CUST_SWITCHED_RESULTS";
  public static final String SESS_TCM_CUST_SWITCHED_RESULTS = "SESS_TCM_CUST_SWITCHED_RESULTS";
  public static final String TCM_ANSWER_ASR_RESULTS = "TCM_ANSWER_ASR_RESULTS";
  public static final String ROU_ANSWER_ASR_RESULTS = "ROU_ANSWER_ASR_RESULTS";
  public static final String SESS_TCM_ANSWER_ASR_RESULTS = "SESS_TCM_ANSWER_ASR_RESULTS";
  public static final String SESS_ROU_ANSWER_ASR_RESULTS = "SESS_ROU_ANSWER_ASR_RESULTS";
  /**
   * The value already contains SESSION, and its twin SESS_REP_SESSION_RESULTS adds the usual SESS_
   * prefix, so the two differ only at the start.
   */
  public static final String REP_SESSION_RESULTS ="REP_SESSION_RESULTS";
  public static final String SESS_REP_SESSION_RESULTS = "SESS_REP_SESSION_RESULTS";
  public static final String CREATE_TO_APP_RESULTS = "CREATE_TO_APP_RESULTS";
  public static final String SESS_CREATE_TO_APP_RESULTS = "SESS_CREATE_TO_APP_RESULTS";
  public static final String CREATE_TO_APP_REPORT_CCNALIST="CREATE_TO_APP_REPORT_CCNALIST";
  
  /**
   * The SESS_ key is declared before its request key here, the reverse of the order above.
   * Declaration order has no effect on the values.
   */
  public static final String SESS_MANUAL_ORDER_STATUS_REPORT_RESULTS = "SESS_MANUAL_ORDER_STATUS_REPORT_RESULTS";
  public static final String MANUAL_ORDER_STATUS_REPORT_RESULTS = "MANUAL_ORDER_STATUS_REPORT_RESULTS";


  /**
   * The OTHER_USERS_ keys parallel the ABSENTEE_ keys further down: worklist id, first name, last
   * name, user role and user. The two sets share no values, so data for one set is kept in
   * separate slots from the other.
   */
  public static final String OTHER_USERS_WORKLIST_ID = "OTHER_USERS_WORKLIST_ID";
  public static final String OTHER_USERS_WL_FIRSTNAME = "OTHER_USERS_WL_FIRSTNAME";
  public static final String OTHER_USERS_WL_LASTNAME = "OTHER_USERS_WL_LASTNAME";
  public static final String OTHER_USERS_WL_USERROLE = "OTHER_USERS_WL_USERROLE";
  public static final String OTHER_USERS_WL_USER = "OTHER_USERS_WL_USER";
  
  /* Request attributes for previous search criteria */
  public static final String PREV_SEARCH_CRITERIA = "PREV_SEARCH_CRITERIA";
  /**
   * PREV_SEARCH is a prefix of PREV_SEARCH_CRITERIA, but compared as whole strings the two keys
   * are distinct.
   */
  public static final String PREV_SEARCH = "PREV_SEARCH";
  public static final String SESS_ASR_STATUS_MAINT_LIST = "SESS_ASR_STATUS_MAINT_LIST";
  public static final String SESS_ASR_STATUS_DUP_LIST   = "SESS_ASR_STATUS_DUP_LIST";
  public static final String REQ_ASR_STATUS_LIST      = "REQ_ASR_STATUS_LIST";
  public static final String SESS_ASR_STATUS_MAINT_DATA = "SESS_ASR_STATUS_MAINT_DATA";
  public static final String SESS_TM_IMPORT_REQUESTS_LIST = "SESS_TM_IMPORT_REQUESTS_LIST";
  public static final String SESS_POST_IMPORT_FLAG  = "SESS_POST_IMPORT_FLAG";
  public static final String FUNCTIONAL_GROUP_NAME = "FUNCTIONAL_GROUP_NAME";
  public static final String FUNCTIONAL_GROUP_SUMMARY_LIST = "FUNCTIONAL_GROUP_SUMMARY_LIST";
  /**
   * The constant is FG_ID, but the stored value is FD_ID, so a literal lookup using FG_ID finds
   * nothing. FG_NAMES and FG_SUMMARY_LIST keep FG in their values.
   */
  public static final String FG_ID                     = "FD_ID";
  public static final String FUNGROUP_DETAIL        = "FUNGROUP_DETAIL";
  /*
   * ASR Summary Screen Variable.
   */
  public static final String ASR_SUMMARY_ALERT_MSG = "ASR_SUMMARY_ALERT_MSG";
  /**
   * ASR_ALERT_SUPP_PENDING is a different string from the SUPP_PENDING key declared under the
   * invalid-ASR heading, even though the name ends the same way.
   */
  public static final String ASR_ALERT_SUPP_PENDING="ASR_ALERT_SUPP_PENDING";
  public static final String ASR_ALERT_MSG_DISPLAY = "ASR_ALERT_MSG_DISPLAY";
  
  /**
   * These two constants are not keys but the texts SHOW ALERT and HIDE ALERT, each containing a
   * space. A stored flag compared against them must match exactly, since equals is sensitive to
   * case and spaces.
   */
  public static final String ASR_SUMMARY_ALERT_YES = "SHOW ALERT";
  public static final String ASR_SUMMARY_ALERT_NO = "HIDE ALERT";
  /**
   * These two alert constants store only the text after ASR_ALERT_; for example,
   * ASR_ALERT_SUPP1_DD stores SUPP1_DD.
   */
  public static final String ASR_ALERT_TIRKS_INPT = "TIRKS_INPT";
  public static final String ASR_ALERT_SUPP1_DD = "SUPP1_DD";
  
  /**
   * These two status numbers are int values, like SECURITY_TIMEOUT. A status held as text must be
   * parsed before comparing, because the String 26000 never equals this int.
   */
  public static final int PNDG_COMP_STATUSNO = 26000;
  public static final int PND_PURGE_STATUSNO = 27000;
 
  /*
   * call center stats
   */
  public static final String SPREADSHEET_RESPONSE = "SPREADSHEET_RESPONSE";
  /**
   * IOF_ENGR_SUMMARY_LIST differs from TCM_ENGINEER_SUMMARY near the top. One name uses ENGR and
   * the other ENGINEER, so neither can be derived from the other.
   */
  public static final String IOF_ENGR_SUMMARY_LIST     = "IOF_ENGR_SUMMARY_LIST";
  
    /*
   * The WMG variables 
   */
  public static final String SESS_STATUS_TEXT       =   "SESS_STATUS_TEXT";
  /**
   * SESS_WMG_STATUS_LIST and SESS_WMG_MONITOR_WORKLIST are different strings from STATUS_LIST,
   * MONITOR_WORKLIST and SESS_WMG_DATA, even where the words overlap.
   */
  public static final String SESS_WMG_STATUS_LIST   =   "SESS_WMG_STATUS_LIST";
  public static final String SESS_WMG_MONITOR_WORKLIST = "SESS_WMG_MONITOR_WORKLIST";
  public static final String SESS_ENGR_NAME         = "SESS_ENGR_NAME";
  public static final String SESS_ENGR_WORKLIST     = "SESS_ENGR_WORKLIST";
    // The openAsrList used Downloading Asr List

  public static final String OPENASRLIST="openAsrList";

  /**
   * WORKMODE is stored as work_mode, lower case with an underscore, and OPENASRLIST as the
   * camel-case openAsrList. Both break from the upper-case keys around them.
   */
  public static final String WORKMODE="work_mode";
  
  /*
   * The Group summary List 
   */
   public static final String FG_SUMMARY_LIST ="FG_SUMMARY_LIST";
   /**
    * FG_SUMMARY_LIST_SELECT extends FG_SUMMARY_LIST with a suffix but is a separate key.
    * FG_SUMMARY_USERS and FUNCTIONAL_GROUP_SUMMARY_LIST are two further distinct keys.
    */
   public static final String FG_SUMMARY_LIST_SELECT ="FG_SUMMARY_LIST_SELECT";
  
  /*user absentee properties*/
  public static final String FG_SUMMARY_USERS="FG_SUMMARY_USERS";
  public static final String ABSENTEE_NAME="ABSENTEE_NAME";
  public static final String ABSENTEE_USER="ABSENTEE_USER";
  /**
   * ABSENTEE_BACK differs in kind from the absentee keys around it. It is a display text, Back to
   * My Worklist, containing spaces.
   */
  public static final String ABSENTEE_BACK = "Back to My Worklist";
  public static final String ABSENTEE_BUTTON="ABSENTEE_BUTTON";
  public static final String ABSENTEE_FIRSTNAME  = "ABSENTEE_FIRSTNAME";
  public static final String ABSENTEE_LASTNAME ="ABSENTEE_LASTNAME";
  public static final String ABSENTEE_USERROLE="ABSENTEE_USERROLE";
  public static final String ABSENTEE_WORKLIST_ID ="ABSENTEE_WORKLIST_ID";
  /**
   * The two message keys share a stem with the _TEXT constants that follow but not their values.
   * The keys name slots, and the _TEXT constants hold the texts themselves.
   */
  public static final String ABSENTEE_MESSAGE_BACK="ABSENTEE_MESSAGE_BACK";
  public static final String ABSENTEE_MESSAGE_MOVE="ABSENTEE_MESSAGE_MOVE";
  /**
   * Plus signs stand where spaces go, the form used in URL query strings, where decoding turns
   * each plus into a space. The text begins with the verb has, so whatever is placed before it
   * supplies the subject.
   */
  public static final String ABSENTEE_MESSAGE_BACK_TEXT = "has+logged+in.+You+cannot+access+this+person's+work+at+this+time.";
  /**
   * Same form as the back text, with the word move in place of access. After decoding, the two
   * messages differ only by that word.
   */
  public static final String ABSENTEE_MESSAGE_MOVE_TEXT = "has+logged+in.+You+cannot+move+this+person's+work+at+this+time.";


  /*session variable for storing last path screen from the edit user profile */
  public static final String SESS_EDIT_USER_LAST_PATH="SESS_EDIT_USER_LAST_PATH";

  /*
   * The TCM Supplements Received page related attributes 
   */
  public static final String TCM_SUPPS_RECEIVED = "TCM_SUPPS_RECEIVED";
  /**
   * Supplements-received and reject results have a request key and a SESS_ twin for both TCM and
   * ROU. TQ results have only the ROU pair.
   */
  public static final String ROU_SUPPS_RECEIVED = "ROU_SUPPS_RECEIVED";
  public static final String SESS_TCM_SUPPS_RECEIVED = "SESS_TCM_SUPPS_RECEIVED";
  public static final String SESS_ROU_SUPPS_RECEIVED = "SESS_ROU_SUPPS_RECEIVED";
  public static final String TCM_REJECT_RESULTS = "TCM_REJECT_RESULTS";
  public static final String SESS_TCM_REJECT_RESULTS = "SESS_TCM_REJECT_RESULTS";
  public static final String ROU_REJECT_RESULTS = "ROU_REJECT_RESULTS";
  public static final String SESS_ROU_REJECT_RESULTS = "SESS_ROU_REJECT_RESULTS";
  public static final String ROU_TQ_RESULTS = "ROU_TQ_RESULTS";
  public static final String SESS_ROU_TQ_RESULTS = "SESS_ROU_TQ_RESULTS";
  /**
   * TQT_PRINT_VIEW and CN_PRINT_VIEW, declared among the form-bean keys, hold different strings,
   * so each print view has its own slot.
   */
  public static final String TQT_PRINT_VIEW     = "TQT_PRINT_VIEW";
  
  
}
