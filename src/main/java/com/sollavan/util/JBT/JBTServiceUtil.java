/*
 * Starts a report run on a remote report server over HTTP, polls that server until the run is no
 * longer pending, and builds the viewer URL for the finished document. runCommonReport takes the
 * program name from the design path, looks up a title in the programs table and directory settings
 * in display_content, and writes the design parameters to a .params file. It then hands a
 * query-string style parameter bundle to execJBT and loops on isProcessRunning. Both HTTP helpers
 * post form data to the same runKwiJBT.jsp endpoint on port 8080 of the named server, and main
 * repeats the same start-and-poll cycle from a command-line parameter string.
 */
package com.sollavan.util.JBT;

import com.sollavan.dao.DaoBase;
import com.sollavan.dao.GenericRow;
import com.sollavan.jdbc.DBConnector;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class JBTServiceUtil {
    /**
     * These templates are filled by String.format and the values land inside single quotes, so
     * callers pass them through escapeSqlLiteral first. A row whose server_dsp is NULL acts as the
     * default for every server.
     */
    private static final String QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME = "SELECT val_dsp FROM display_content WHERE attribute_dsp='%1$s' AND server_dsp='%2$s'";
    private static final String QUERY_DISPLAY_CONTENT_ATTRIBUTE = "SELECT val_dsp FROM display_content WHERE attribute_dsp='%1$s' AND server_dsp IS NULL";
    private static final String QUERY_DISPLAY_CONTENT_WITH_SERVERNAME = "SELECT val_dsp FROM display_content WHERE server_dsp='%1$s'";
    private static final String QUERY_DISPLAY_CONTENT = "SELECT val_dsp FROM display_content WHERE server_dsp IS NULL";

    /**
     * isProcessRunning looks for these words as substrings of the server reply, in the order
     * Completed, Pending, Failed, so a reply that contains more than one of them resolves to the
     * first match in that order.
     */
    private static final String COMPLETED = "Completed";
    private static final String PENDING = "Pending";
    private static final String FAILED = "Failed";

    private String extractId(String inputPair) {
        if (inputPair.lastIndexOf("-") > 0)
            return inputPair.substring(inputPair.lastIndexOf("-") + 1);
        else
            return null;
    }

    /**
     * Doubles single quotes so the value can be placed inside a quoted SQL literal.
     */
    private static String escapeSqlLiteral(String value) {
        if (value == null)
            return null;
        // Each quote is doubled, so O'Neil becomes O''Neil. Null is returned unchanged and then
        // shows up as the text null once it is formatted or concatenated.
        return value.replace("'", "''");
    }

    /**
     * Writes a small HTML page that embeds redirectUrl in a 1000-pixel-high, full-width iframe.
     * The URL is placed between single quotes as given, so it must not itself contain a single
     * quote. IO errors are printed and swallowed, which can leave the page missing or partial.
     */
    public static void createRedirectPage(String pageFullPath, String redirectUrl) {
        String htmlBody = new StringBuilder().append("<html xmlns='http://www.w3.org/1999/xhtml'>")
                .append("<head><meta content='text/html; charset=utf-8' http-equiv='content-type'></meta>")
                .append("<title>Email Report</title>").append("</head>").append("<body>")
                .append("<h1>Viewing Report</h1>").append("<iframe height='1000' width='100%' ")
                .append("src='").append(redirectUrl).append("'>").append("</iframe>")
                .append("</body>").append("</html>").toString();

        /*
         * write html body to an html page
         */
        try {
            BufferedWriter out = new BufferedWriter(new FileWriter(pageFullPath));
            out.write(htmlBody);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    /**
     * getSession() creates a session when the request has none; in that case both attributes are
     * null and are passed on as null.
     */
    public static String getReportTitle(HttpServletRequest request, String progName) {
        String sessionId = request.getSession().getId();
        String clientName = (String) request.getSession().getAttribute("clientName");
        String userName = (String) request.getSession().getAttribute("userName");

        return getReportTitle(sessionId, clientName, userName, progName);
    }
    /**
     * Returns the progdesc of the first programs row that matches progName. It falls back to the
     * fixed placeholder title when the query throws, returns no rows, or yields null or an empty
     * string. Errors from the query and from reading the column are printed, not thrown.
     */
    public static String getReportTitle(String sessionId, String clientName, String userName, String progName) {
        GenericRow[] list = null;
        DaoBase daoBase = new DaoBase();
        try {
            list = daoBase.executeQuery(sessionId, clientName, userName,
                    "select progdesc from programs where progname='" + escapeSqlLiteral(progName) + "'");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String repTitle = null;
        if (list != null && list.length > 0) {
            try {
                repTitle = list[0].getMappedToString("progdesc");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (repTitle == null || repTitle.equals(""))
            repTitle = "A PROGRAM TITLE STUB";
        return repTitle;
    }

    /**
     * Starts the report on the report server, waits until it has finished and returns the BIRT viewer url
     * for the generated report document.
     *
     * @param sessionId
     * @param userName
     * @param clientName
     * @param serverName
     * @param businessLogicParameters - (are often client specific so it is handed to us)
     * @param reportDesignParameters  (are often client specific so it is handed to us)
     * @param businessLogicPath       - (are often client specific so it is handed to us)
     * @param reportDesignPath        (are often client specific so it is handed to us)
     *
     * @return the viewer url of the report
     */
    public static String runCommonReport(String sessionId, String userName, String clientName, String serverName, List<String> businessLogicParameters,
                                         List<String> reportDesignParameters, String businessLogicPath, String reportDesignPath) {

        // Keeps everything after the last slash, so designs/genericReport gives genericReport. A
        // path without a slash is used whole, because lastIndexOf returns -1 and -1 + 1 is 0.
        String progName = reportDesignPath.substring(reportDesignPath.lastIndexOf("/") + "/".length());
        String repTitle = getReportTitle(sessionId, clientName, userName, progName);

        // Spaces in the title become underscores, then the session id and the current millis are
        // appended. For example, title Generic Report, session s1 and time 5000 give
        // Generic_Reports15000.txt.
        String repName = repTitle.replace(' ', '_') + sessionId + String.valueOf(System.currentTimeMillis()) + ".txt";

        String temp = JBTServiceUtil.getDisplayContentAttribute("calldb", "temp",serverName);
        // A blank or missing temp setting falls back to tmp, and the same directory name appears
        // in the viewer URL built below.
        if (temp == null || temp.trim().equals("")) temp = "tmp";
        // If reportLocation is not found, the lookup returns null and this path begins with the
        // text null.
        String repDir = JBTServiceUtil.getDisplayContentAttribute("calldb", "reportLocation", serverName) + "/" + clientName + "/" + temp + "/";
        String repDesignHome = JBTServiceUtil.getDisplayContentAttribute("calldb", "reportDesignHome", serverName);

        String rep2run = businessLogicPath;

        String birt2run = reportDesignPath;
        // This output path also serves as the run id, so it has to differ between runs; the
        // timestamped repName provides that.
        String reportFile = "/var/apache/htdocs/kwi_demo/" + clientName + "/" + temp + "/" + repName;
        /*
         * the report design parameters are written one per line into a file next to the report
         */
        String reportParamFile = repDir + repName + ".params";
        // The parameter file must be written before the run starts, because a write failure throws
        // IllegalStateException and no job is sent. try-with-resources closes the writer on both
        // paths.
        try (BufferedWriter outParamFile = new BufferedWriter(new FileWriter(reportParamFile))) {
            for (String rdp : reportDesignParameters) {
                outParamFile.append(rdp + "\n");
            }
        } catch (IOException e) {
            throw new IllegalStateException("runCommonReport: cannot write the report parameters " + reportParamFile, e);
        }

        String parametersQuery = "";
        for (int i = 0; i < businessLogicParameters.size(); i++) {
            // Business parameters become par1, par2 and so on in list order, each URL-encoded. For
            // example, [12/31/24] gives &par1=12%2F31%2F24.
            parametersQuery += "&par" + (i + 1) + "=" + URLEncoder.encode(businessLogicParameters.get(i), StandardCharsets.UTF_8);
        }


        // The next free par slot (size + 1) carries the output file, which is why numpar counts
        // one more than the list. main parses the shellscript, thisdir, serverName and clientName
        // keys back out of this same format.
        String runScript =
                "generic_jsp/" +
                "rungen13ReportRuner.jsp?" +
                "shellscript=" + rep2run + ":" + birt2run +
                "&numpar=" + (businessLogicParameters.size() + 1) +
                parametersQuery +
                "&par" + (businessLogicParameters.size() + 1) + "=" + reportFile +
                "&thisdir=" + reportFile +
                "&clientName=" + clientName +
                "&userName=" + userName +
                "&serverName=" + serverName +
                "&reportParams=" + reportParamFile +
                "&reportDesignHome=" + repDesignHome;


        String runId = reportFile;
        // Turns a class-file path into a dotted name: /com/x/Lay.class becomes .com.x.Lay, and
        // then com.x.Lay once the leading dot is removed.
        String className = rep2run.replace("/", ".").replace(".class", "");
        if (className.startsWith(".")) {
            className = className.substring(1);
        }
        String emailUrlParams = "EMAIL_TO=user@host.example";

        // The reply to the start request is not read; progress comes only from the polling below.
        execJBT("run", runId, className, runScript, emailUrlParams, serverName);


       /*
        * Wait until the report server no longer reports the run as pending.
        */
        int sleepInterval = 1000;
        long cycleCount = 0;


         // Polls once a second until cycleCount passes 120, about two minutes, then every ten
         // seconds. The loop ends only when the reply says Completed or Failed, or when
         // isProcessRunning throws on an unrecognised reply.
         while (JBTServiceUtil.isProcessRunning(runId, serverName)) {
             try {
                 Thread.sleep(sleepInterval);
             } catch (Exception ex) {
             }
             if (cycleCount > 120) sleepInterval = 10000;  // after 2 minutes, wait bigger
             else cycleCount++;
         }

        String pageFullPath = "/var/apache/htdocs/kwi_demo/" + clientName + "/" + temp + "/" + repName + ".birt.html";

        String protocol = "http";
        // For example, the document part becomes
        // KWI_REPORTS/genericd/tmp/Generic_Reports15000.txt.htm.rptdocument.
        String redirectUrl = protocol + "://" + serverName + "/birt/frameset?__parameterpage=false&__format=html";
        redirectUrl += "&__document=KWI_REPORTS/" + clientName + "/" + temp + "/" + repName + ".htm" + ".rptdocument";
        redirectUrl += "&__protocol=" + protocol;

        return redirectUrl;

    }
    /**
     * The report server is the request's local host name, that is the host that received the
     * request, not the name in the Host header.
     */
    public static String runCommonReport(HttpServletRequest request, List<String> businessLogicParameters,
                                         List<String> reportDesignParameters, String businessLogicPath, String reportDesignPath) {
        String sessionId = request.getSession().getId();
        String userName  = (String)request.getSession().getAttribute("userName");
        String clientName = (String)request.getSession().getAttribute("clientName");
        String serverName = request.getLocalName();
        return runCommonReport(sessionId, userName, clientName, serverName, businessLogicParameters, reportDesignParameters, businessLogicPath, reportDesignPath);
    }
    /**
     * Checks on the report servlet to query the status of a report job based on the Report Name (runId)
     *
     * @param runId
     * @return true if Pending, false if Completed or Failed; throws if none of them is detected
     */
    public static boolean isProcessRunning(String runId, String serverName) {
        // A null or empty run id counts as not running, and the server is not contacted.
        if (runId == null || runId.equals("")) return false;
        String resp = "";
        try {
            // Posts mode=read and the run id as a form body. The reply lines are joined without
            // separators before the status words are searched for.
            String updateReportViewerPage = "http://" + serverName + ":8080/REPORT_JBT/runKwiJBT.jsp?";
            String update = "mode=" + URLEncoder.encode("read", "UTF-8");
            update += "&runId=" + URLEncoder.encode(runId, "UTF-8");

            URL updateUrl = new URL(updateReportViewerPage);
            URLConnection updateConn = updateUrl.openConnection();
            updateConn.setDoOutput(true);
            OutputStreamWriter updateWr = new OutputStreamWriter(updateConn.getOutputStream());

            updateWr.write(update);
            updateWr.flush();
            updateWr.close();

            // get response
            BufferedReader rd = new BufferedReader(new InputStreamReader(updateConn.getInputStream()));

            String updateLine;
            while ((updateLine = rd.readLine()) != null) {
                resp += updateLine;
            }

            rd.close();
        } catch (Exception e) {
            // A failed call is printed and leaves resp empty or partial, which usually falls
            // through to the undefined-state exception below.
            e.printStackTrace();
        }

        if (resp.contains(COMPLETED)) {
            return false;
        } else if (resp.contains(PENDING)) {
            return true;
        } else if (resp.contains(FAILED)) {
            return false;
        } else {
            throw new IllegalStateException("setWaitPage:isProcessRunning has undefined state: " + resp);
        }
    }
    /**
     * Posts a run request as URL-encoded form fields and returns the joined reply lines. If the
     * call fails, the error is only printed and it returns an empty string or whatever was read so
     * far. Each value is encoded on its own, so the & and = signs inside reportParams arrive as
     * part of a single field.
     */
    public static String execJBT(String mode, String runId, String className, String reportParams, String emailParams, String serverName) {
        String resp = "";
        try {
            String updateReportViewerPage = "http://" + serverName + ":8080/REPORT_JBT/runKwiJBT.jsp?";
            String update = "mode=" + URLEncoder.encode(mode, "UTF-8");
            update += "&runId=" + URLEncoder.encode(runId, "UTF-8");
            update += "&className=" + URLEncoder.encode(className, "UTF-8");
            update += "&reportParameters=" + URLEncoder.encode(reportParams, "UTF-8");
            update += "&emailParams=" + URLEncoder.encode(emailParams, "UTF-8");

            URL updateUrl = new URL(updateReportViewerPage);
            URLConnection updateConn = updateUrl.openConnection();
            updateConn.setDoOutput(true);
            OutputStreamWriter updateWr = new OutputStreamWriter(updateConn.getOutputStream());

            updateWr.write(update);
            updateWr.flush();
            updateWr.close();

            // get response
            BufferedReader rd = new BufferedReader(new InputStreamReader(updateConn.getInputStream()));

            String updateLine;
            while ((updateLine = rd.readLine()) != null) {
                resp += updateLine;
            }
            rd.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * Runs a report from one query-string style argument of the kind runCommonReport builds, then
     * waits for it the same way. It needs args[0], and every &-separated piece must contain =,
     * otherwise keyAndValue[1] throws.
     */
    public static void main(String[] args) {
        String reportParams = args[0];
        System.out.println("args->" + reportParams);

        String runId = null;
        String className = null;
        String serverName = null;
        String clientName = null;
        String reportPath = null;
        String reportName = null;

        // pick the run settings out of the report parameters
        String[] params = reportParams.split("&");
        // The first piece has the key generic_jsp/rungen13ReportRuner.jsp?shellscript, which is
        // why shellscript is matched with endsWith.
        for (String param : params) {
            // The limit of 2 keeps any further = signs inside the value.
            String[] keyAndValue = param.split("=", 2);
            String key = keyAndValue[0];
            String value = keyAndValue[1];
            System.out.println("key=" + key + " value=" + value);

            // thisdir supplies both the run id and the output path, and its last path segment is
            // the report name used in the printed path.
            if (key.equals("thisdir")) {
                runId = value;
                reportPath = value;
                String[] pathToken = value.split("/");
                reportName = pathToken[pathToken.length - 1];
            } else if (key.endsWith("shellscript")) {
                String[] clazzAndDesignFile = value.split(":", 2);

                //only the class part is used
                String clazz = clazzAndDesignFile[0];
                className = clazz.replace("/", ".").replace(".class", "");
                if (className.startsWith(".")) {
                    // replaceFirst takes a regex in which . matches any character, so this drops
                    // the first character, which here is the leading dot.
                    className = className.replaceFirst(".", "");
                }
            } else if (key.equals("serverName")){
                serverName = value;
            } else if (key.equals("clientName")){
                clientName = value;
            }
        }

        String emailParams = "DUMMY=DUMMY";
        String mode = "run";

        // Missing keys leave their fields null. A null runId makes the encoding inside execJBT
        // throw, where the error is printed, and isProcessRunning then returns false at once.
        JBTServiceUtil.execJBT(mode, runId, className, reportParams, emailParams, serverName);

        //keep checking status from remote server until it sees a completed status
        int sleepInterval = 1000;
        long cycleCount = 0;
        while (JBTServiceUtil.isProcessRunning(runId, serverName)) {
            try {
                Thread.sleep(sleepInterval);
            } catch (Exception ex) {
            }

            if (cycleCount > 120) sleepInterval = 10000;  // after 2 minutes, wait bigger
            else cycleCount++;
        }
        System.out.println("dataset generated at " + reportPath);
        // Uses the same temp lookup and tmp fallback as runCommonReport, so the printed path
        // matches the viewer URL's directory.
        String temp = JBTServiceUtil.getDisplayContentAttribute("calldb", "temp", serverName);
        if (temp == null || temp.trim().equals("")) temp = "tmp";
        System.out.println("rptdocument generated at /opt/jboss/server/default/deploy/birt.war/KWI_REPORTS/" + clientName + "/" + temp + "/" + reportName + ".htm.rptdocument");

    }
    /**
     * Looks up a display_content value for the attribute, preferring the record of the given server
     * over the default record without a server.
     *
     * @param clientName
     * @param attributeName
     * @param serverName
     *
     * @return the value, or null if none was found or the lookup failed
     */
    public static String getDisplayContentAttribute(String clientName, String attributeName, String serverName) {
        String returnStr = null;
        ResultSet rs = null;
        Connection conn = null;
        try {
            conn = DBConnector.getJDBCConnection(clientName);

            // Look for the server specific record first
            if (serverName != null && !serverName.trim().equals("")) {
                // Runs only for a non-blank server name; otherwise rs stays null and the default
                // query runs directly.
                rs = DBConnector.exeQuery(conn, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE_WITH_SERVERNAME, escapeSqlLiteral(attributeName), escapeSqlLiteral(serverName)));
            }
            if (rs != null && rs.next()) {
                returnStr = rs.getString(1);
            } else {
                // If no record found, look for default record
                rs = DBConnector.exeQuery(conn, String.format(QUERY_DISPLAY_CONTENT_ATTRIBUTE, escapeSqlLiteral(attributeName)));
                // Only the first row is read, so when several rows match, the result depends on
                // the order the database returns them in.
                if (rs.next()) {
                    returnStr = rs.getString(1);
                } else {
                    returnStr = null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection is closed on every path, including after a failed query. A failed
            // getJDBCConnection leaves conn null, and the method then returns null.
            try {
                if (conn != null)
                    conn.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return returnStr;
    }
}
