package com.belvinex.tim.manager;

import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The TCP connection to the IM server. Each frame is one protobuf message preceded by its length
 * as a varint: SendBody from the client, ReplyBody from the server.
 */
public class TIMChannelManager {
    private static final TIMChannelManager INSTANCE = new TIMChannelManager();

    /** Told of every frame the server sends, and of the end of the connection. */
    public interface FrameHandler {
        void onReply(ReplyBodyProto.ReplyBody reply);

        void onClosed(Socket socket);
    }

    private Socket socket;
    private OutputStream output;

    public static TIMChannelManager getInstance() {
        return INSTANCE;
    }

    /** Opens a connection (closing the one before) and starts reading its frames. */
    public synchronized void connect(String host, int port, FrameHandler handler) throws IOException {
        close();
        Socket opened = new Socket();
        opened.connect(new InetSocketAddress(host, port), 10000);
        socket = opened;
        output = opened.getOutputStream();
        InputStream input = opened.getInputStream();
        Thread reader = new Thread(() -> {
            try {
                ReplyBodyProto.ReplyBody reply;
                while ((reply = ReplyBodyProto.ReplyBody.parseDelimitedFrom(input)) != null) {
                    handler.onReply(reply);
                }
            } catch (IOException e) {
                // the connection dropped or was closed
            }
            handler.onClosed(opened);
        }, "tim-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** Writes one frame; gives the body back when it was written, null when it was not. */
    public synchronized Object writeAndFlush(SendBodyProto.SendBody body) {
        if (output == null) {
            return null;
        }
        try {
            body.writeDelimitedTo(output);
            output.flush();
            return body;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized boolean isConnected() {
        return socket != null && socket.isConnected() && !socket.isClosed();
    }

    public synchronized void close() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        socket = null;
        output = null;
    }
}
