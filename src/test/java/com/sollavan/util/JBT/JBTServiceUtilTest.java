/*
 * JUnit 3 tests that call JBTServiceUtil against a live report server and database, with the host
 * taken from the jbt.serverName system property. test_execJBT and test_runCommonReport start real
 * runs and poll until they finish, so they depend on that server and on the display_content
 * settings. The remaining tests check the placeholder title, the redirect page HTML, and the
 * status reported for an unknown run id.
 */
package com.sollavan.util.JBT;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.Properties;
import java.util.Random;

import junit.framework.TestCase;

import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;

public class JBTServiceUtilTest extends TestCase {

    /** The report server's host; the build names the local stand-in. */
    private static final String SERVER = System.getProperty("jbt.serverName", "devhost.example");

    /**
     * Reads the temp directory name from a properties file at a fixed path, falling back to rrt3
     * when the file or key is missing. Read errors are printed, not thrown.
     */
    public static String getTemp() {
        Properties properties = new Properties();
        String temp = "rrt3";
        try (FileInputStream in = new FileInputStream("/var/apache/htdocs/kwi_demo/generic_files/displayContent.properties")) {
            properties.load(in);
            temp = properties.getProperty("temp", temp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Get a report name that will not clash on file system.
     *
     * @param reportName String
     * @return String of the reportName that will not clash on file system
     */
    private String getUniqueReportName(String reportName) {
        Random ran = new Random();
        ran.setSeed(new Date().getTime());
        // Joins a random non-negative int (Math.abs of Integer.MIN_VALUE stays negative) with the
        // current millis, so a name looks like ArticlesLog12345 followed by the time.
        return reportName + Math.abs(ran.nextInt()) + new Date().getTime();
    }

    public void test_execJBT() {
        String userName = "testuser";
        String clientName = "genericd";

        String reportName = getUniqueReportName("ArticlesLog") + ".txt";

        String reportPath = "/var/apache/htdocs/kwi_demo/" + clientName + "/" + getTemp() + "/" + reportName;
        String serverName = SERVER;

        String className = "com.sollavan.report_jbt.audit_trail.ArticlesLog";

        // Builds the same format runCommonReport produces, but with twelve par slots; par12
        // carries reportPath directly.
        String reportParams = "generic_jsp/" +
                "rungen13ReportRuner.jsp?" +
                "shellscript=/com/sollavan/report_jbt/audit_trail/ArticlesLog.class:audit_trail/articlesLog.rptdesign" +
                "&numpar=12" +
                "&par1=09%2F21%2F09&par2=09%2F23%2F11&par3=&par4=&par5=&par6=&par7=&par8=&par9=&par10=&par11=&par12=" +
                reportPath +
                "&thisdir=" + reportPath +
                "&clientName=" + clientName +
                "&userName=" + userName +
                "&serverName=" + serverName +
                "&reportTheme=kwiblue" +
                "&reportDesignHome=" + "/opt/jboss/server/default/deploy/birt.war/KWI_REPORTS/designs/";
        System.out.println("reportParams: " + reportParams);

        String emailParams = "DUMMY=DUMMY";
        String mode = "run";
        String runId = reportPath;

        JBTServiceUtil.execJBT(mode, runId, className, reportParams, emailParams, serverName);


        //keep checking status from remote server until it sees a completed status
        int sleepInterval = 1000;
        long cycleCount = 0;
        // Uses the same one-second, then ten-second polling as runCommonReport, with no limit on
        // the number of cycles.
        while (JBTServiceUtil.isProcessRunning(runId, serverName)) {
            try {
                Thread.sleep(sleepInterval);
            } catch (Exception ex) {
            }

            if (cycleCount > 120) sleepInterval = 10000;  // after 2 minutes, wait bigger
            else cycleCount++;
        }
        System.out.println("dataset generated at " + reportPath);
        System.out.println("rptdocument generated at /opt/jboss/server/default/deploy/birt.war/KWI_REPORTS/" + clientName + "/" + getTemp() + "/" + reportName + ".htm.rptdocument");
    }

    public void test_runCommonReport() throws Exception {
        String sessionId = "webtest" + System.nanoTime();
        MockHttpSession session = new MockHttpSession(null, sessionId);
        session.setAttribute("clientName", "genericd");
        session.setAttribute("userName", "testuser");
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The server name and local name differ on purpose, to show that runCommonReport takes the
        // report server from getLocalName.
        request.setServerName("forged.example");
        request.setLocalName(SERVER);
        request.setSession(session);
        // The directory is created first because runCommonReport throws IllegalStateException when
        // it cannot write the .params file. The path assumes the temp setting resolves to tmp.
        File dir = new File(JBTServiceUtil.getDisplayContentAttribute("calldb", "reportLocation", SERVER) + "/genericd/tmp");
        dir.mkdirs();

        String url = JBTServiceUtil.runCommonReport(request, Arrays.asList("12/31/24"), Arrays.asList("theme=kwiblue", "title=Lay"),
                "/com/sollavan/report_jbt/Lay.class", "designs/genericReport");

        // Expects the programs row for genericReport to give the title Generic Report, whose space
        // becomes an underscore, followed by the session id. The millis part of the name is not
        // checked.
        String repName = "Generic_Report" + sessionId;
        assertTrue(url, url.startsWith("http://" + SERVER + "/birt/frameset?__parameterpage=false&__format=html&__document=KWI_REPORTS/genericd/tmp/" + repName));
        assertTrue(url, url.endsWith(".txt.htm.rptdocument&__protocol=http"));
        // Exactly one .params file for this session's report must exist and hold the design
        // parameters one per line, in order. It is deleted afterwards.
        File[] params = dir.listFiles((d, name) -> name.startsWith(repName) && name.endsWith(".txt.params"));
        assertEquals(1, params.length);
        assertEquals(Arrays.asList("theme=kwiblue", "title=Lay"), Files.readAllLines(params[0].toPath()));
        params[0].delete();
    }

    public void test_getReportTitle_failedQuery() {
        // The query for this client name is expected to fail or return nothing, so the placeholder
        // title comes back.
        assertEquals("A PROGRAM TITLE STUB", JBTServiceUtil.getReportTitle("webtest", "nosuchpool", "testuser", "genericReport"));
    }

    public void test_createRedirectPage() throws Exception {
        File page = File.createTempFile("report", ".html");
        JBTServiceUtil.createRedirectPage(page.getPath(), "http://localhost/birt/frameset?__document=x");
        String html = new String(Files.readAllBytes(page.toPath()));
        page.delete();
        // The URL must appear verbatim, between single quotes, as the iframe src.
        assertTrue(html, html.contains("<iframe height='1000' width='100%' src='http://localhost/birt/frameset?__document=x'></iframe>"));
    }

    public void test_isProcessRunning_unknownRun() {
        // Passing means the server's reply for a never-seen run id contains Completed or Failed,
        // since an empty or unrecognised reply would throw and a Pending reply would return true.
        assertFalse(JBTServiceUtil.isProcessRunning("no-such-run-" + System.nanoTime(), SERVER));
    }


}
