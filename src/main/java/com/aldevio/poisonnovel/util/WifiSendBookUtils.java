/*
 * Runs a one-request-at-a-time HTTP server on a daemon thread. startServer binds the ServerSocket
 * kept in a field, the accept loop passes each socket to handle, and stopServer closes that
 * socket, which ends the loop. handle reads the header block, and only for a request line starting
 * with POST does receive read exactly Content-Length bytes, split them on the multipart boundary
 * in saveUpload and store the first part with a non-empty filename through saveBook in the shelf
 * repository. Each request whose headers are read in full gets the form page back, with a result
 * line added after an upload. Upload callbacks run on the server thread, while a failed bind
 * reports onSendError on the caller's thread.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.readabout.util.MD5Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;

/**
 * The small HTTP server of the WiFi book transfer. While it runs, a browser on the same network
 * opens http://&lt;device address&gt;:&lt;port&gt;/ (the panel shows both; the port is 8080, which an app
 * may bind, unless the system property "poisonnovel.wifi.port" gives another), picks a .txt file and
 * uploads it. The file is saved in the app's "wifi_books" folder and put on the shelf as a local
 * book, the same way an opened .txt file is.
 */
public class WifiSendBookUtils {
    /**
     * getPort falls back to this when the system property is unset or is not a parseable integer.
     */
    public static final int DEFAULT_PORT = 8080;
    /** Largest upload accepted, in bytes. */
    private static final int MAX_BODY = 64 * 1024 * 1024;
    /**
     * A format template with a single %s, which handle fills with an empty string or a paragraph
     * with the upload result; a literal percent sign in the markup would have to be written as %%.
     */
    private static final String PAGE = "<html><head><meta charset=\"utf-8\"><title>WiFi传书</title></head><body>"
            + "<h3>WiFi传书</h3><form method=\"post\" action=\"/upload\" enctype=\"multipart/form-data\">"
            + "<input type=\"file\" name=\"file\" accept=\".txt\"/> <input type=\"submit\" value=\"上传\"/>"
            + "</form>%s</body></html>";

    private final Context mContext;
    /**
     * May stay null; every callback site checks it first.
     */
    private WifiSendBookListener listener;
    /**
     * Set by startServer and cleared by stopServer; while it is non-null, startServer returns
     * without binding again.
     */
    private ServerSocket serverSocket;

    public interface WifiSendBookListener {
        void onSendStart();

        void onSendError();

        void onSendStop(BookMasterBean bookBean);
    }

    public WifiSendBookUtils(Context context) {
        mContext = context;
    }

    public void setListener(WifiSendBookListener listener) {
        this.listener = listener;
    }

    /**
     * The property is read on each call, so a change applies to the next startServer.
     */
    public static int getPort() {
        return Integer.getInteger("poisonnovel.wifi.port", DEFAULT_PORT);
    }

    /**
     * Binds to the device's WiFi address, or to this machine's loopback address when there is
     * none, and serves requests one at a time on a background thread.
     */
    public synchronized void startServer() {
        if (serverSocket != null) {
            return;
        }
        try {
            // Asks for a backlog of 5 pending connections, since the loop serves them one after
            // another.
            serverSocket = new ServerSocket(getPort(), 5, localAddress());
        } catch (IOException e) {
            // Leaving the field null lets a later startServer try the bind again.
            serverSocket = null;
            if (listener != null) {
                listener.onSendError();
            }
            return;
        }
        // The thread captures this local and not the field, so once stopServer clears the field or
        // a restart replaces it, the old loop still tests its own socket and ends.
        final ServerSocket server = serverSocket;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Once the socket is closed, accept throws, the catch swallows it, and this test
                // then ends the thread.
                while (!server.isClosed()) {
                    try {
                        Socket socket = server.accept();
                        try {
                            handle(socket);
                        } finally {
                            // Closing here ends the response, as the Connection: close header
                            // announces, and it also runs when handle throws.
                            socket.close();
                        }
                    } catch (IOException e) {
                        // Closed by stopServer, or a broken connection; the loop test decides.
                    }
                }
            }
        }, "WifiSendBook");
        // As a daemon, the server thread does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stopServer() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
    }

    private InetAddress localAddress() throws IOException {
        // No manager or no connection info is treated like an address of 0.
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifiManager == null || wifiManager.getConnectionInfo() == null ? 0
                : wifiManager.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            // getByName(null) gives the loopback address, so only the device itself can reach the
            // server.
            return InetAddress.getByName(null);
        }
        return InetAddress.getByAddress(new byte[]{(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)});
    }

    private void handle(Socket socket) throws IOException {
        InputStream in = socket.getInputStream();
        // Null means the stream ended, or more than 64 KB came without a blank line; the socket is
        // then closed without a reply.
        String head = readHead(in);
        if (head == null) {
            return;
        }
        // Only the method is checked; the path is ignored, so any request that isn't a POST gets
        // the bare form.
        String requestLine = head.split("\r\n", 2)[0];
        String message = "";
        if (requestLine.startsWith("POST")) {
            message = receive(head, in) ? "<p>上传成功</p>" : "<p>上传失败</p>";
        }
        // Content-Length counts the UTF-8 bytes and not the characters, because the page holds
        // Chinese text.
        byte[] body = String.format(Locale.CHINA, PAGE, message).getBytes("UTF-8");
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
        out.write(body);
        out.flush();
    }

    /** Reads the request line and headers, up to the blank line. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // A rolling window of the last four bytes: each shift drops the oldest byte, and
        // 0x0D0A0D0A is CR LF CR LF, the blank line that ends the headers.
        int last4 = 0;
        int b;
        while ((b = in.read()) != -1) {
            buffer.write(b);
            last4 = (last4 << 8) | b;
            if (last4 == 0x0D0A0D0A) {
                // ISO-8859-1 maps each byte to one char, so decoding the header bytes cannot fail.
                return buffer.toString("ISO-8859-1");
            }
            if (buffer.size() > 64 * 1024) {
                return null;
            }
        }
        return null;
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            // Matches names without regard to case or surrounding spaces and returns the first
            // match; a line with a colon at position 0 is skipped.
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Reads a multipart upload and stores its file part as a local book. */
    private boolean receive(String head, InputStream in) {
        // Because the call comes before any parsing, each onSendStart is followed by exactly one
        // onSendStop or onSendError.
        if (listener != null) {
            listener.onSendStart();
        }
        BookMasterBean book = null;
        try {
            String contentType = header(head, "Content-Type");
            String length = header(head, "Content-Length");
            int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (boundaryAt >= 0 && length != null) {
                // A non-numeric length throws NumberFormatException, which the catch turns into a
                // failed upload.
                int size = Integer.parseInt(length);
                if (size > 0 && size <= MAX_BODY) {
                    // Takes everything after boundary= and drops the quotes, so boundary="abc"
                    // yields abc.
                    String boundary = contentType.substring(boundaryAt + "boundary=".length()).replace("\"", "");
                    // The whole body is kept in memory, which is why size is limited to MAX_BODY.
                    book = saveUpload(readFully(in, size), boundary);
                }
            }
        } catch (IOException | RuntimeException e) {
            book = null;
        }
        if (listener != null) {
            if (book != null) {
                listener.onSendStop(book);
            } else {
                listener.onSendError();
            }
        }
        return book != null;
    }

    private static byte[] readFully(InputStream in, int size) throws IOException {
        byte[] data = new byte[size];
        int read = 0;
        // read may return fewer bytes than asked for, so the loop repeats; if the stream ends
        // before size bytes, it throws and never returns a short array.
        while (read < size) {
            int n = in.read(data, read, size - read);
            if (n < 0) {
                throw new IOException("upload cut short");
            }
            read += n;
        }
        return data;
    }

    private BookMasterBean saveUpload(byte[] body, String boundary) throws IOException {
        byte[] delimiter = ("--" + boundary).getBytes("ISO-8859-1");
        int partStart = indexOf(body, delimiter, 0);
        while (partStart >= 0) {
            // The + 2 skips the CRLF after the delimiter to reach the part headers.
            int headStart = partStart + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), headStart);
            if (headEnd < 0) {
                return null;
            }
            String partHead = new String(body, headStart, headEnd - headStart, "UTF-8");
            // The content ends before the CRLF that precedes the next delimiter, so that line
            // break is not written to the file.
            int next = indexOf(body, ("\r\n--" + boundary).getBytes("ISO-8859-1"), headEnd + 4);
            if (next < 0) {
                return null;
            }
            String fileName = fileName(partHead);
            // Parts without a filename, such as plain form fields, are skipped, and only the first
            // named file part is saved.
            if (fileName != null && fileName.length() > 0) {
                return saveBook(fileName, body, headEnd + 4, next);
            }
            // The + 2 skips the CRLF so the search restarts at the next delimiter; after the
            // closing delimiter no header end is found, and the result is null.
            partStart = next + 2;
        }
        return null;
    }

    private static String fileName(String partHead) {
        int at = partHead.indexOf("filename=\"");
        if (at < 0) {
            return null;
        }
        // 10 is the length of filename=", so the name starts right after the opening quote;
        // without a closing quote the result is null.
        int end = partHead.indexOf('"', at + 10);
        String name = end < 0 ? null : partHead.substring(at + 10, end);
        // Some browsers send the whole client path.
        return name == null ? null : name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
    }

    private BookMasterBean saveBook(String fileName, byte[] body, int from, int to) throws IOException {
        // Internal storage is used when external storage is not available.
        File folder = mContext.getExternalFilesDir("wifi_books");
        if (folder == null) {
            folder = new File(mContext.getFilesDir(), "wifi_books");
        }
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("no folder " + folder);
        }
        File file = new File(folder, fileName);
        // A file already there with the same name is overwritten.
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(body, from, to - from);
        } finally {
            out.close();
        }
        int dotIndex = fileName.lastIndexOf('.');
        // For novel.txt the name becomes novel; a name without a dot is kept whole.
        String name = dotIndex == -1 ? fileName : fileName.substring(0, dotIndex);
        // A local file book: marker 2, the cover field holds the file path.
        BookMasterBean book = new BookMasterBean();
        // The id depends only on the name, so uploading the same file name again gives the same
        // id.
        book.setId(MD5Utils.strToMd5By16(name));
        book.setName(name);
        book.setIsLocal(2);
        book.setCover(file.getAbsolutePath());
        book.setOnShelf(true);
        book.setReaded(true);
        book.setTimestamp(System.currentTimeMillis());
        book.setLatesetChapterTimeStr(DateUtils.unixTimestampToDate(System.currentTimeMillis()));
        BookRepository.getInstance().saveBookMasterWithUserId(book);
        return book;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
