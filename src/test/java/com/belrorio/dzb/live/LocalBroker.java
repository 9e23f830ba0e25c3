package com.belrorio.dzb.live;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;

/** An MQTT broker on this machine (the served moquette, in this process, on a free port of 127.0.0.1). */
final class LocalBroker {
    final String uri;
    private final Server server;

    private LocalBroker(Server server, int port) {
        this.server = server;
        this.uri = "tcp://127.0.0.1:" + port;
    }

    static LocalBroker start() throws IOException {
        int port;
        // Binding port 0 makes the system choose a free port. The socket is closed right away so
        // the broker can bind that same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("allow_anonymous", "true");
        // With persistence off, the broker keeps nothing between a stop and the next start.
        config.setProperty("persistence_enabled", "false");
        // Nothing of it reaches outside this machine.
        config.setProperty("telemetry_enabled", "false");
        Server server = new Server();
        server.startServer(new MemoryConfig(config));
        return new LocalBroker(server, port);
    }

    void stop() {
        server.stopServer();
    }
}
