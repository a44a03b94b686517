// Server replacement for the IM server: accepts TCP connections carrying the app's SendBody /
// ReplyBody protobuf messages (each frame a varint length and one message), binds a connection to
// an account by the token that the HTTP replacement issued, acknowledges sent messages and relays
// them to the recipient, or keeps them until the recipient binds and sends them as offline messages.
package stubserver;

import com.belvinex.tim.proto.ReplyBodyProto.ReplyBindUser;
import com.belvinex.tim.proto.ReplyBodyProto.ReplyBody;
import com.belvinex.tim.proto.ReplyBodyProto.ReplyMessage;
import com.belvinex.tim.proto.ReplyBodyProto.ReplyOfflineMessage;
import com.belvinex.tim.proto.ReplyBodyProto.ReplyPing;
import com.belvinex.tim.proto.ReplyBodyProto.ReplyServerAck;
import com.belvinex.tim.proto.SendBodyProto.SendBindUser;
import com.belvinex.tim.proto.SendBodyProto.SendBody;
import com.belvinex.tim.proto.SendBodyProto.SendMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ImServer {
    private final State state;
    private ServerSocket serverSocket;
    private final Map<String, Connection> online = new ConcurrentHashMap<>();
    /** Messages kept for accounts that are not connected, in the order they were sent. */
    private final Map<String, List<ReplyMessage>> offline = new ConcurrentHashMap<>();
    /** Every message the server accepted, for the HTTP side's history and the tests. */
    public final List<ReplyMessage> delivered = new ArrayList<>();

    public ImServer(State state) {
        this.state = state;
    }

    public ImServer start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    Connection connection = new Connection(socket);
                    Thread reader = new Thread(connection::read, "im-connection");
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "im-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return this;
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closed already
        }
        for (Connection connection : online.values()) {
            connection.close();
        }
        online.clear();
    }

    public boolean isOnline(String account) {
        return online.containsKey(account);
    }

    /** Sends a ping to every bound connection; the client answers with a pong. */
    public void ping() {
        for (Connection connection : online.values()) {
            connection.write(ReplyBody.newBuilder().setDataType(ReplyBody.DataType.REPLY_PING)
                    .setReplyPing(ReplyPing.newBuilder().setTimestamp(System.currentTimeMillis())).build());
        }
    }

    /** Delivers a message from the server side (another user, or a system account) to the account. */
    public void deliver(String fromAccount, String toAccount, String payload) {
        relay(ReplyMessage.newBuilder().setMsgId(java.util.UUID.randomUUID().toString()).setFromAccount(fromAccount)
                .setToAccount(toAccount).setPayload(payload).setTimestamp(System.currentTimeMillis()).build());
    }

    private void relay(ReplyMessage message) {
        synchronized (delivered) {
            delivered.add(message);
        }
        Connection target = online.get(message.getToAccount());
        if (target != null && target.write(ReplyBody.newBuilder().setDataType(ReplyBody.DataType.REPLY_MESSAGE)
                .setReplyMessage(message).build())) {
            return;
        }
        offline.computeIfAbsent(message.getToAccount(), k -> new ArrayList<>()).add(message);
    }

    private class Connection {
        private final Socket socket;
        private final OutputStream output;
        private String account;
        int pongs;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.output = socket.getOutputStream();
        }

        void read() {
            try {
                InputStream input = socket.getInputStream();
                SendBody body;
                while ((body = SendBody.parseDelimitedFrom(input)) != null) {
                    handle(body);
                }
            } catch (IOException e) {
                // dropped
            }
            close();
        }

        private void handle(SendBody body) {
            switch (body.getDataType()) {
                case SEND_BIND_USER:
                    bind(body.getSendBindUser());
                    break;
                case SEND_PONG:
                    pongs++;
                    break;
                case SEND_MESSAGE:
                    send(body.getSendMessage());
                    break;
                case SEND_CLIENT_ACK:
                    // offline messages are dropped once they are sent, so an ack needs no more work
                    break;
                default:
                    break;
            }
        }

        private void bind(SendBindUser bind) {
            String owner = state.imTokenOwner(bind.getToken());
            boolean ok = owner != null && owner.equals(bind.getAppAccount());
            write(ReplyBody.newBuilder().setDataType(ReplyBody.DataType.REPLY_BIND_USER)
                    .setReplyBindUser(ReplyBindUser.newBuilder().setCode(ok ? 200 : 401)
                            .setMessage(ok ? "ok" : "token refused").setTimestamp(System.currentTimeMillis())
                            .setAppId(bind.getAppId()).setAppAccount(bind.getAppAccount())).build());
            if (!ok) {
                return;
            }
            account = owner;
            Connection before = online.put(account, this);
            if (before != null && before != this) {
                before.close();
            }
            List<ReplyMessage> kept = offline.remove(account);
            if (kept != null && !kept.isEmpty()) {
                write(ReplyBody.newBuilder().setDataType(ReplyBody.DataType.REPLY_OFFLINE_MESSAGE)
                        .setReplyOfflineMessage(ReplyOfflineMessage.newBuilder().addAllMessages(kept)).build());
            }
        }

        private void send(SendMessage message) {
            boolean ok = account != null && account.equals(message.getFromAccount());
            long now = System.currentTimeMillis();
            write(ReplyBody.newBuilder().setDataType(ReplyBody.DataType.REPLY_SERVER_ACK)
                    .setReplyServerAck(ReplyServerAck.newBuilder().setMsgId(message.getMsgId()).setCode(ok ? 200 : 403)
                            .setDesc(ok ? "ok" : "not bound").setTimestamp(now)).build());
            if (ok) {
                relay(ReplyMessage.newBuilder().setMsgId(message.getMsgId()).setFromAccount(account)
                        .setToAccount(message.getToAccount()).setPayload(message.getPayload())
                        .setTimestamp(now).setFromSource(message.getFromSource()).build());
            }
        }

        synchronized boolean write(ReplyBody reply) {
            try {
                reply.writeDelimitedTo(output);
                output.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        void close() {
            if (account != null) {
                online.remove(account, this);
            }
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed already
            }
        }
    }
}
