/*
 * Stand-in for the app's CMS server, which can't be had here (see README, "Stand-ins").
 * JDK only. Run: java stubs/cms/CmsServer.java <data folder> [port]   (port 8031 by default)
 *
 * Data: one tab-separated file a module (News.tsv, NewsCat.tsv, ...), first line the columns;
 * "{host}" in a value stands for this server's address. Module_action.tsv, where it exists,
 * answers that action instead (Appstore_getappimage.tsv).
 * API: POST form with m (and a): JSON {"status","info","data","count","p","listRows"}.
 * Pages: GET /Module/action/name/value/...?name=value renders the matching rows as HTML.
 * Files: any other GET serves a file of the data folder (an image's !WxH suffix ignored, Range honoured).
 * A path's repeated slashes count as one ("//Company/show/id/5" as the app builds it), so the stand-in
 * reads HTTP itself: one thread a connection, a Content-Length body, each answer closing the connection.
 */
package cms;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CmsServer {
	private final File dir;

	public CmsServer(File dir) {
		this.dir = dir;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8031;
		start(new File(args[0]), port);
		System.out.println("CMS stand-in on http://localhost:" + port + "/ serving " + args[0]);
	}

	/** Serves until the returned socket is closed. */
	public static ServerSocket start(File dir, int port) throws IOException {
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		CmsServer cms = new CmsServer(dir);
		new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					new Thread(() -> cms.serve(socket)).start();
				} catch (IOException e) {
					// closed
				}
			}
		}).start();
		return server;
	}

	/** One request on a connection: its line, headers and Content-Length body; the answer closes it. */
	private void serve(Socket socket) {
		try (Socket s = socket) {
			InputStream in = new BufferedInputStream(s.getInputStream());
			Exchange ex = new Exchange(s.getOutputStream());
			String[] line = readLine(in).split(" ");
			if (line.length < 2) return;
			ex.method = line[0];
			int q = line[1].indexOf('?');
			ex.path = q < 0 ? line[1] : line[1].substring(0, q);
			ex.query = q < 0 ? null : line[1].substring(q + 1);
			for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
				int colon = h.indexOf(':');
				if (colon > 0) ex.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
			}
			ex.body = in.readNBytes(number(ex.headers.get("content-length"), 0));
			try {
				handle(ex);
			} catch (Exception e) {
				e.printStackTrace();
				send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			// the client went away
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') line.write(c);
		}
		return line.toString(StandardCharsets.ISO_8859_1);
	}

	private void handle(Exchange ex) throws IOException {
		String host = "http://" + ex.headers.get("host") + "/";
		List<String> path = new ArrayList<>();
		for (String s : ex.path.split("/")) {
			if (!s.isEmpty()) path.add(URLDecoder.decode(s, "UTF-8"));
		}
		if (ex.method.equals("POST")) {
			byte[] body = ex.body;
			String type = String.valueOf(ex.headers.get("content-type"));
			if (type.startsWith("multipart/form-data")) {
				sendJson(ex, insert(path.get(0), multipart(body, type.substring(type.indexOf("boundary=") + 9)), "发布成功"));
			} else {
				sendJson(ex, api(parse(new String(body, StandardCharsets.UTF_8)), host));
			}
			return;
		}
		if (path.size() >= 2 && table(path.get(0)).exists()) {
			Map<String, String> params = parse(ex.query);
			for (int i = 2; i + 1 < path.size(); i += 2) params.put(path.get(i), path.get(i + 1));
			send(ex, 200, "text/html; charset=utf-8", page(path.get(0) + "/" + path.get(1), select(path.get(0), params, host)).getBytes(StandardCharsets.UTF_8));
			return;
		}
		file(ex, path);
	}

	// ---- API ----

	private synchronized Map<String, Object> api(Map<String, String> params, String host) throws IOException {
		String m = params.getOrDefault("m", ""), a = params.getOrDefault("a", "");
		if (m.equals("Public") && a.equals("checkUpdate")) return checkUpdate(params, host);
		if (m.equals("Public") && a.equals("pushLogin2")) {
			params.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
			return insert("Device", params, "登录成功");
		}
		if (a.equals("insert")) return insert(m, params, "提交成功");
		File file = table(m + "_" + a).exists() ? table(m + "_" + a) : table(m);
		if (!file.exists()) return result(0, "模块" + m + "不存在");
		List<Map<String, String>> rows = select(file.getName().replace(".tsv", ""), params, host);
		Map<String, Object> out = result(1, "");
		if (m.equals("Appicon") && a.equals("index2")) {
			Map<String, List<Map<String, String>>> groups = new LinkedHashMap<>();
			for (Map<String, String> row : rows) groups.computeIfAbsent(row.get("group"), k -> new ArrayList<>()).add(row);
			out.put("data", groups);
			return out;
		}
		int p = Math.max(1, number(params.get("p"), 1)), listRows = Math.max(1, number(params.get("listRows"), 20));
		out.put("data", rows.subList(Math.min(rows.size(), (p - 1) * listRows), Math.min(rows.size(), p * listRows)));
		out.put("count", String.valueOf(rows.size()));
		out.put("p", String.valueOf(p));
		out.put("listRows", String.valueOf(listRows));
		return out;
	}

	private Map<String, Object> checkUpdate(Map<String, String> params, String host) throws IOException {
		int current = number(params.get("versionCode"), 0);
		Map<String, String> newest = null;
		for (Map<String, String> row : table("Version").exists() ? read("Version", host) : new ArrayList<Map<String, String>>()) {
			if (row.get("appkey").equals(params.get("appkey")) && number(row.get("version_code"), 0) > current
					&& (newest == null || number(row.get("version_code"), 0) > number(newest.get("version_code"), 0))) {
				newest = row;
			}
		}
		if (newest == null) return result(0, "当前已是最新版本");
		Map<String, Object> out = result(1, newest.get("info"));
		out.put("downurls", newest.get("downurls"));
		return out;
	}

	private synchronized Map<String, Object> insert(String module, Map<String, String> fields, String info) throws IOException {
		File file = table(module);
		if (!file.exists()) return result(0, "模块" + module + "不存在");
		List<String> lines = new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8));
		String[] columns = lines.get(0).split("\t", -1);
		int id = 0;
		for (Map<String, String> row : read(module, "")) id = Math.max(id, number(row.get("id"), 0));
		fields.putIfAbsent("id", String.valueOf(id + 1));
		fields.putIfAbsent("create_time", String.valueOf(System.currentTimeMillis() / 1000));
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < columns.length; i++) {
			line.append(i > 0 ? "\t" : "").append(fields.getOrDefault(columns[i], "").replaceAll("[\t\r\n]", " "));
		}
		lines.add(line.toString());
		Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		return result(1, info);
	}

	/** Rows of a table matching the params that name a column (a comma list: any of them), keyword and name. */
	private List<Map<String, String>> select(String module, Map<String, String> params, String host) throws IOException {
		List<Map<String, String>> rows = new ArrayList<>();
		for (Map<String, String> row : read(module, host)) {
			boolean match = true;
			for (Map.Entry<String, String> e : params.entrySet()) {
				String v = e.getValue();
				if (v == null || v.isEmpty()) continue;
				if (e.getKey().equals("keyword")) {
					match &= row.getOrDefault("title", "").contains(v);
				} else if (e.getKey().equals("name") && row.containsKey("name")) {
					match &= row.get("name").contains(v);
				} else if (row.containsKey(e.getKey())) {
					match &= Arrays.asList(v.split(",")).contains(row.get(e.getKey()));
				}
			}
			if (match) rows.add(row);
		}
		String order = params.get("_order");
		if (order != null && !order.isEmpty()) {
			rows.sort((x, y) -> {
				String a = x.getOrDefault(order, ""), b = y.getOrDefault(order, "");
				try {
					return Double.compare(Double.parseDouble(b), Double.parseDouble(a));
				} catch (NumberFormatException e) {
					return b.compareTo(a);
				}
			});
		}
		return rows;
	}

	private List<Map<String, String>> read(String module, String host) throws IOException {
		List<String> lines = Files.readAllLines(table(module).toPath(), StandardCharsets.UTF_8);
		String[] columns = lines.get(0).split("\t", -1);
		List<Map<String, String>> rows = new ArrayList<>();
		for (String line : lines.subList(1, lines.size())) {
			if (line.isEmpty()) continue;
			String[] values = line.split("\t", -1);
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < columns.length; i++) {
				row.put(columns[i], i < values.length ? values[i].replace("{host}", host) : "");
			}
			rows.add(row);
		}
		return rows;
	}

	private File table(String module) {
		return new File(dir, module.replaceAll("[^A-Za-z0-9_]", "") + ".tsv");
	}

	// ---- pages and files ----

	private static String page(String title, List<Map<String, String>> rows) {
		StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
				.append(escape(title)).append("</title></head><body><h1>").append(escape(title)).append("</h1>");
		for (Map<String, String> row : rows) {
			html.append("<div class=\"row\">");
			for (Map.Entry<String, String> e : row.entrySet()) {
				html.append("<p><b>").append(escape(e.getKey())).append("</b>: ").append(escape(e.getValue())).append("</p>");
			}
			html.append("</div>");
		}
		if (rows.isEmpty()) html.append("<p>暂无内容</p>");
		return html.append("</body></html>").toString();
	}

	private void file(Exchange ex, List<String> path) throws IOException {
		File file = dir;
		for (String s : path) {
			if (s.equals("..")) { send(ex, 404, "text/plain", new byte[0]); return; }
			file = new File(file, s.contains("!") ? s.substring(0, s.indexOf('!')) : s);
		}
		if (!file.isFile()) {
			send(ex, 404, "text/html; charset=utf-8", page("页面不存在", new ArrayList<>()).getBytes(StandardCharsets.UTF_8));
			return;
		}
		byte[] data = Files.readAllBytes(file.toPath());
		String range = ex.headers.get("range");
		String type = Files.probeContentType(file.toPath());
		ex.responseHeaders.put("Accept-Ranges", "bytes");
		if (range != null && range.startsWith("bytes=")) {
			String[] r = range.substring(6).split("-", -1);
			int start = Integer.parseInt(r[0]);
			int end = r[1].isEmpty() ? data.length - 1 : Math.min(data.length - 1, Integer.parseInt(r[1]));
			ex.responseHeaders.put("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
			send(ex, 206, type, Arrays.copyOfRange(data, start, end + 1));
		} else {
			send(ex, 200, type, data);
		}
	}

	// ---- helpers ----

	private static Map<String, Object> result(int status, String info) {
		Map<String, Object> out = new LinkedHashMap<>();
		out.put("status", String.valueOf(status));
		out.put("info", info);
		return out;
	}

	private static Map<String, String> parse(String query) throws IOException {
		Map<String, String> params = new LinkedHashMap<>();
		if (query == null) return params;
		for (String pair : query.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
		}
		return params;
	}

	/** Form fields of a multipart body; each file is saved under uploads/ and its name kept in its field. */
	private Map<String, String> multipart(byte[] body, String boundary) throws IOException {
		Map<String, String> fields = new LinkedHashMap<>();
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) continue;
			String headers = part.substring(0, split);
			String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
			String name = attribute(headers, "name");
			String filename = attribute(headers, "filename");
			if (filename == null) {
				fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			} else {
				File uploads = new File(dir, "uploads");
				uploads.mkdirs();
				File saved = new File(uploads, System.nanoTime() + "_" + new File(filename).getName());
				Files.write(saved.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
				fields.merge(name, "uploads/" + saved.getName(), (x, y) -> x + "," + y);
			}
		}
		return fields;
	}

	private static String attribute(String headers, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static int number(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return dflt;
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String json(Object o) {
		if (o instanceof Map) {
			StringBuilder sb = new StringBuilder("{");
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				sb.append(sb.length() > 1 ? "," : "").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
			}
			return sb.append('}').toString();
		}
		if (o instanceof List) {
			StringBuilder sb = new StringBuilder("[");
			for (Object v : (List<?>) o) sb.append(sb.length() > 1 ? "," : "").append(json(v));
			return sb.append(']').toString();
		}
		StringBuilder sb = new StringBuilder("\"");
		for (char c : String.valueOf(o).toCharArray()) {
			if (c == '"' || c == '\\') sb.append('\\').append(c);
			else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
			else sb.append(c);
		}
		return sb.append('"').toString();
	}

	private static void sendJson(Exchange ex, Map<String, Object> out) throws IOException {
		send(ex, 200, "application/json; charset=utf-8", json(out).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(Exchange ex, int code, String type, byte[] data) throws IOException {
		if (type != null) ex.responseHeaders.put("Content-Type", type);
		StringBuilder head = new StringBuilder("HTTP/1.1 ").append(code).append(code < 300 ? " OK" : code == 404 ? " Not Found" : " Error").append("\r\n");
		for (Map.Entry<String, String> h : ex.responseHeaders.entrySet()) head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
		head.append("Content-Length: ").append(data.length).append("\r\nConnection: close\r\n\r\n");
		ex.out.write(head.toString().getBytes(StandardCharsets.UTF_8));
		ex.out.write(data);
		ex.out.flush();
	}

	/** A request as read off its connection, and the headers of its answer. */
	private static class Exchange {
		final OutputStream out;
		final Map<String, String> headers = new LinkedHashMap<>(), responseHeaders = new LinkedHashMap<>();
		String method, path, query;
		byte[] body;

		Exchange(OutputStream out) {
			this.out = out;
		}
	}
}
