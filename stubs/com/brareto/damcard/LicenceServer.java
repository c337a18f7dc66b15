package com.brareto.damcard;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Stand-in for the activation (licence) server, which cannot be had here. It listens on this
 * machine and refuses every code: 403 "REFUSED". The app's "activation_server" setting points at it.
 */
public class LicenceServer {
	private final HttpServer server;

	public LicenceServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] answer = "REFUSED".getBytes("UTF-8");
			exchange.sendResponseHeaders(403, answer.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer);
			out.close();
		});
		server.start();
	}

	/** The address to put into the app's "activation_server" setting. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/activate";
	}

	public void stop() {
		server.stop(0);
	}
}
