/*
 * Gets a speech model from an update service and unpacks it into a folder for each identifier
 * under a parent directory. The provider keeps the service URL, the parent directory and the
 * logger, which are set by init(); its inner task reads them through the enclosing instance. The
 * task's customRun builds a SpeechModel and then tries two component identifiers in turn. For each
 * one, requestModel posts an XML request, reads a download URL from the XML response, downloads a
 * zip and extracts it. The task always ends with taskComplete(), and it reports an error first
 * only when every try failed.
 */
package com.galneno.speech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class UpdateServiceSpeechModelProvider
    extends SpeechModelProvider {
  /**
   * Holds the name, platform and split flag that together pick one component on the update
   * service. toString gives the compact form used in debug logs.
   */
  protected class UpdateServiceModelIdentifier {
    public String platform;
    public String name;
    public boolean splitByVoiceType;

    public UpdateServiceModelIdentifier(String name, String platform, boolean splitByVoiceType) {
      super();
      this.name = name;
      this.platform = platform;
      this.splitByVoiceType = splitByVoiceType;
    }

    @Override
    public String toString() {
      // For example, name "abc", platform "All" and split true give "abc/All/split".
      return this.name + "/" + this.platform + "/" + (this.splitByVoiceType ? "split" : "full");
    }
  }

  public class UpdateServiceGetSpeechModelTask
      extends GetSpeechModelTask {
    protected SpeechModelDescriptor _descriptor;
    protected String _identifier;

    public UpdateServiceGetSpeechModelTask(String identifier, SpeechModelDescriptor descriptor) {
      super(UpdateServiceSpeechModelProvider.this._logger);
      _descriptor = descriptor;
      _identifier = identifier;
    }

    /**
     * Builds the component identifier sent to the service from the model name and the descriptor's
     * language, and adds the lowercased first letter of the voice type when split is set. For
     * example, name "abc", language "en" and voice type "Female" with split give
     * "abc_SpeechModel_en_f", or "abc_SpeechModel_en" without it. An empty voice type makes
     * charAt(0) throw.
     */
    String createFullIdentifier(UpdateServiceModelIdentifier modelId) {
      StringBuilder sb = new StringBuilder();
      sb.append(modelId.name);
      sb.append('_');
      sb.append("SpeechModel");
      sb.append('_');
      sb.append(_descriptor.getLanguage());
      if (modelId.splitByVoiceType) {
        char voice = _descriptor.getVoiceType().charAt(0);
        sb.append('_');
        sb.append(Character.toLowerCase(voice));
      }
      return sb.toString();
    }

    /**
     * The request always has the same shape: a request root with fixed client and protocol
     * attributes, a configuration block whose locale is fixed to en-US, and a component holding
     * the identifier from createFullIdentifier and the platform of modelId.
     */
    protected Document createRequestXml(UpdateServiceModelIdentifier modelId)
        throws ParserConfigurationException {
      DocumentBuilderFactory documentBuilderFactory =
          DocumentBuilderFactory.newInstance();

      DocumentBuilder documentBuilder =
          documentBuilderFactory.newDocumentBuilder();
      Document retval = documentBuilder.newDocument();
      org.w3c.dom.Element request = retval.createElement("request");
      retval.appendChild(request);
      request.setAttribute("client_name", "highest_full_release");
      request.setAttribute("client_version", "1.0");
      request.setAttribute("protocol_version", "2");
      org.w3c.dom.Element conf = retval.createElement("configuration");
      request.appendChild(conf);
      org.w3c.dom.Element locale = retval.createElement("locale");
      conf.appendChild(locale);
      locale.setTextContent("en-US");
      org.w3c.dom.Element component = retval.createElement("component");
      request.appendChild(component);
      org.w3c.dom.Element identifier = retval.createElement("identifier");
      component.appendChild(identifier);
      identifier.setTextContent(createFullIdentifier(modelId));
      org.w3c.dom.Element platform = retval.createElement("platform");
      component.appendChild(platform);
      platform.setTextContent(modelId.platform);
      return retval;
    }

    /**
     * Opens a GET on the download URL and hands back the raw response stream. unzipModel reads
     * this stream and closes it through its ZipInputStream. Redirects are not followed, so the URL
     * must point straight at the archive.
     */
    protected InputStream downloadModel(URL serverUrl)
        throws IOException, ProtocolException {
      HttpURLConnection connection =
          (HttpURLConnection) serverUrl.openConnection();
      connection.setDoOutput(true);
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("GET");
      connection.setRequestProperty("Content-Type", "application/zip");
      return connection.getInputStream();
    }

    /**
     * The SpeechModel is attached to the task before any network work, so it is set even when the
     * download fails. Its config directory is the same model directory that unzipModel writes
     * into.
     */
    @Override
    public void customRun() {
      try {
        SpeechModel retval = new SpeechModel(_descriptor);
        retval.setConfigDirectory(UpdateServiceSpeechModelProvider.this.getConfigDir());
        setSpeechModel(retval);
        // Two tries run in order: first the "All" platform with the identifier split by voice
        // type, then the provider identifier used as the platform with the full model.
        UpdateServiceModelIdentifier[] tries =
            new UpdateServiceModelIdentifier[] {
            new UpdateServiceModelIdentifier(_identifier, "All", true),
            new UpdateServiceModelIdentifier(_identifier, _identifier, false) };
        Exception ex = null;
        for (UpdateServiceModelIdentifier t : tries) {
          try {
            UpdateServiceSpeechModelProvider.this._logger.debug("modelprovider", "trying " + t);
            requestModel(t);
            // This clears a failure left by an earlier try, so that a later success is not
            // reported as an error.
            ex = null;
            break;
          }
          catch (Exception e) {
            ex = e;
            UpdateServiceSpeechModelProvider.this._logger.debug("modelprovider", ex.toString());
          }
        }
        // Only the failure of the last try is rethrown. The catch below turns it into taskError,
        // and taskComplete still runs afterwards.
        if (ex != null) {
          throw ex;
        }
      }
      catch (Exception e) {
        taskError(e.toString());
      }
      taskComplete();
    }

    /**
     * Reads the first download_url inside the first release element of the response. If either
     * element is missing, item(0) returns null and the cast value causes a NullPointerException,
     * which customRun treats as a failed try.
     */
    protected URL getModelUrl(Document responseDocument)
        throws MalformedURLException {
      org.w3c.dom.Element releaseNode = (org.w3c.dom.Element)
          responseDocument.getElementsByTagName("release").item(0);
      org.w3c.dom.Element urlNode = (org.w3c.dom.Element)
          releaseNode.getElementsByTagName("download_url").item(0);
      // An http download URL in the response is fetched over HTTPS instead.
      URL retval = new URL(urlNode.getTextContent().replaceFirst("http://", "https://"));
      return retval;
    }

    protected Document parseResponseXml(InputStream inputStream)
        throws ParserConfigurationException, IOException, SAXException {
      DocumentBuilderFactory documentBuilderFactory =
          DocumentBuilderFactory.newInstance();
      // the response comes from the network, so DTDs and entities are kept out
      try {
        documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      }
      catch (ParserConfigurationException e) {
        // parser does not support the feature
      }
      // If the parser rejects the doctype feature, parsing still goes ahead with only
      // entity-reference expansion turned off.
      documentBuilderFactory.setExpandEntityReferences(false);
      DocumentBuilder documentBuilder =
          documentBuilderFactory.newDocumentBuilder();
      return documentBuilder.parse(inputStream);
    }

    /**
     * Wraps the connection's output stream in a UTF-8 writer so that the bytes match the encoding
     * declared in the XML header.
     */
    protected void renderXmlString(Document doc, OutputStream os)
        throws IOException, TransformerException {
      OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
      renderXmlString(doc, osw);
    }

    protected void renderXmlString(Document doc,
                                   OutputStreamWriter osw) throws IOException, TransformerException {

      // The output keeps the XML declaration, is indented, and is encoded as UTF-8 so that it
      // matches the writer.
      Transformer trans = TransformerFactory.newInstance().newTransformer();
      trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
      trans.setOutputProperty(OutputKeys.METHOD, "xml");
      trans.setOutputProperty(OutputKeys.INDENT, "yes");
      trans.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

      trans.transform(new DOMSource(doc),
                      new StreamResult(osw));

    }

    protected void renderXmlString(Document doc, PrintStream ps) throws IOException, TransformerException {

      OutputStreamWriter osw = new OutputStreamWriter(ps, "UTF-8");
      renderXmlString(doc, osw);

    }

    /**
     * The steps must run in this order: the request body is written before getInputStream(),
     * because reading the response is what completes the POST. The download URL then comes from
     * the parsed response, and the archive is extracted into getModelDir(). Any exception along
     * the way goes back to customRun, which then moves on to the next identifier.
     */
    protected void requestModel(UpdateServiceModelIdentifier modelId)
        throws MalformedURLException,
        ProtocolException,
        IOException,
        ParserConfigurationException,
        TransformerException,
        SAXException {

      URL url = new URL(UpdateServiceSpeechModelProvider.this.serviceUrl);
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      connection.setDoOutput(true);
      connection.setInstanceFollowRedirects(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Content-Type", "application/xml");

      Document xml = createRequestXml(modelId);

      renderXmlString(xml, connection.getOutputStream());

      Document responseXml = parseResponseXml(connection.getInputStream());

      URL modelUrl = getModelUrl(responseXml);

      InputStream modelStream = downloadModel(modelUrl);
      unzipModel(modelStream, UpdateServiceSpeechModelProvider.this.getModelDir());

    }

    protected File unzipModel(InputStream modelStream, File destination)
        throws IOException, ProtocolException {
      UpdateServiceSpeechModelProvider.this._logger.debug("modelprovider", "extracting to " + destination.getPath());

      File retval = null;
      ZipInputStream zin =
          new ZipInputStream(modelStream);
      ZipEntry entry = null;
      byte data[] = new byte[4096];
      int count;
      try {
        // The trailing separator stops a sibling folder from passing the prefix check. For
        // example, with destination /tmp/m, the path /tmp/m2/x does not start with "/tmp/m/". An
        // entry such as "../x" resolves to /tmp/x and is skipped.
        String destinationPath = destination.getCanonicalPath() + File.separator;
        while ((entry = zin.getNextEntry()) != null) {
          File target = new File(destination, entry.getName());
          // entries that would land outside the destination are skipped
          if (!target.getCanonicalPath().startsWith(destinationPath)) {
            zin.closeEntry();
            continue;
          }
          if (entry.isDirectory()) {
            // The result is the last directory entry met, or null if the archive holds none.
            // delete() only removes an empty folder or a plain file before mkdirs() makes the path
            // again.
            retval = target;
            retval.delete();
            retval.mkdirs();
          }
          else {
            UpdateServiceSpeechModelProvider.this._logger.debug("modelprovider", "Extracting: " + entry);
            // The file is written to the resolved target in 4096-byte chunks, and an existing file
            // is overwritten. The finally block closes the file even when a read fails part way.
            FileOutputStream fos = new FileOutputStream(target);
            try {
              while ((count = zin.read(data, 0, data.length)) != -1)
                fos.write(data, 0, count);
            }
            finally {
              fos.close();
            }
          }

          zin.closeEntry();
        }
      }
      finally {
        // Closing the zip stream also closes the download stream it wraps.
        zin.close();
      }

      return retval;
    }

  }

  public static final String DEFAULT_SERVICE_URL =
      "https://updates.vendor.example/api/rs3/highest_full_release";
  /**
   * Points at the JVM temporary directory taken from java.io.tmpdir.
   */
  public static final File DEFAULT_MODEL_PATH =
      new File(System.getProperty("java.io.tmpdir"));
  /**
   * These three fields are set only through init(), which both constructors call right after
   * super().
   */
  public String serviceUrl;
  protected File _modelParent;
  protected Logger _logger;

  public UpdateServiceSpeechModelProvider(File modelPath, String identifier, Logger logger) {
    super(identifier, logger);
    init(modelPath, DEFAULT_SERVICE_URL, logger);
  }

  /**
   * This constructor is like the public one, but it lets a caller replace DEFAULT_SERVICE_URL.
   */
  protected UpdateServiceSpeechModelProvider(File modelPath, String identifier,
                                             String overrideServiceUrl, Logger logger) {
    super(identifier, logger);
    init(modelPath, overrideServiceUrl, logger);
  }

  @Override
  public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor descriptor) {
    // Each call makes a new task that uses this provider's identifier for both tries in customRun.
    return new UpdateServiceGetSpeechModelTask(this.getIdentifier(), descriptor);
  }

  @Override
  public String getConfigDir() {
    // The config directory and the model directory are the same path, so the model's configuration
    // is read from where the archive was extracted.
    return getModelDir().getPath();
  }

  protected File getModelDir() {
    // For example, a parent of /tmp and an identifier of "abc" give /tmp/SpeechModels/abc.
    return new File(_modelParent, new File("SpeechModels", this.getIdentifier()).getPath());
  }

  protected void init(File modelPath, String overrideServiceUrl, Logger logger) {
    _modelParent = modelPath;
    serviceUrl = overrideServiceUrl;
    _logger = logger;
  }
}
