package com.sollavan.dao;

import com.sollavan.dao.shell.ExecuteException;
import com.sollavan.dao.shell.ShellProperties;
import com.sollavan.dao.shell.ShellPropertiesFormatException;
import com.sollavan.dao.shell.ShellScript;
import com.sollavan.util.tracerlogger.ITracerLogger;
import com.sollavan.util.tracerlogger.TracerLoggerFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Runs a shell script and wraps its output in a DataTable, either as raw text or as rows split on
 * '|'.
 */
public class ShellDAO {

  private ITracerLogger logger = TracerLoggerFactory.getPackageTracerLogger(this);

  /**
   * Selects the way the script is executed.
   * False -- the script is run with setCommand/setParameters and execute().
   * True -- the script is run with setCmdarray and executeCmdarray() of the
   *         ShellScript object.
   */
  boolean cmdArrFlag = false;

  /**
   * Output type TYPE_FILE reads the configured output file and anything else reads stdout. DAO
   * output type DAO_TYPE_RAW keeps the raw text. Anything else gives one GenericRow per line, with
   * columns keyed "0", "1" and so on.
   */
  public DataTable executeQuery(ShellProperties props) throws ShellPropertiesFormatException, ExecuteException, IOException {

    ShellScript script;
    GenericRow[] data = null;
    DataTable table = null;

    /* start shell script and put the stdout output into datatable */
    script = new ShellScript();

    script.setEnvironmentVariables(props.getVariables());

    System.out.println("LOG cmdArrFlag= " + cmdArrFlag);
    if (cmdArrFlag == false) {
      script.setCommand(props.getCommand());
      script.setParameters(props.getParameters());
      script.execute();
    }
    else {
      script.setCmdarray(props.getCommand(), props.getParameters());
      script.executeCmdarray();
    }

    /* read the output from the output file or from stdout and put it into the datatable */

    ArrayList list = new ArrayList();
    StringBuffer rawOutput = new StringBuffer();
    // output type file: the output is read from the output file
    if (props.getOutputType() == ShellProperties.TYPE_FILE) {

      // The file is opened only after the script call returns. A missing file throws
      // FileNotFoundException out of this method.
      FileReader in = new FileReader(props.getOutputFile());
      BufferedReader reader = new BufferedReader(in);
      try {
        String[] fields;
        GenericRow row;
        list = new ArrayList();
        String line;
        while ((line = reader.readLine()) != null) {

          // dao output type raw: raw text output
          if (props.getDaoOutputType() == ShellProperties.DAO_TYPE_RAW) {
            // readLine strips line ends, so "\n" is added back and file-based raw text always ends
            // with a newline.
            rawOutput.append(line + "\n");
          }
          else {
            row = new GenericRow();

            // A limit of -1 keeps trailing empty fields, so "a||" gives three columns: "a", "" and
            // "".
            fields = line.split("\\|", -1);
            for (int i = 0; i < fields.length; i++) {
              row.setMappedToString(Integer.toString(i), fields[i]);
            }
            list.add(row);
          }
        }
      }
      finally {
        reader.close();
      }
    }
    else {
      
      if (props.getDaoOutputType() == ShellProperties.DAO_TYPE_RAW) {
        rawOutput.append(script.getStdout());
      }
      else {
        String[] fields;
        GenericRow row;
        // Every line of stdout ends with "\n", so the split's last element is the empty rest
        // after it and is skipped, giving the same rows as the file branch.
        String[] lines = script.getStdout().split("\n", -1);
        for (int i = 0; i < lines.length - 1; i++) {

          fields = lines[i].split("\\|", -1);
          row = new GenericRow();
          for (int j = 0; j < fields.length; j++) {
            row.setMappedToString(Integer.toString(j), fields[j]);
          }
          list.add(row);
        }
      }
    }
    if (props.getDaoOutputType() == ShellProperties.DAO_TYPE_RAW) {
      table = new DataTable(rawOutput.toString(), script.getExitCode(), script.getStderr());
    }
    else {
      // Empty output gives a zero-length array, never null.
      data = new GenericRow[list.size()];
      list.toArray(data);
      table = new DataTable(data, script.getExitCode(), script.getStderr());
    }

    return table;
  }

  /**
   * Selects the way the script is executed.
   * False -- the script is run with setCommand/setParameters and execute().
   * True -- the script is run with setCmdarray and executeCmdarray() of the
   *         ShellScript object.
   */
  public void setCmdArrFlag(boolean _flag) {

    cmdArrFlag = _flag;
  }
}
