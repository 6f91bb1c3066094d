/*
 * Reads UDP datagrams from the host and port given in the URI as one unbounded byte stream. open()
 * binds a socket to that address with an 8-second receive timeout, joining the group first when
 * the address is multicast. read() receives one datagram into a fixed 2000-byte buffer and hands
 * it out over as many calls as needed. close() leaves the group, closes the socket and resets
 * state, and open() reports the length as unknown (-1).
 */
package app.ui;

import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class MulticastUdpDataSource extends AbstractDataSource {
    public boolean opened;
    public final DatagramPacket packet;
    public final byte[] packetBuffer;
    public int packetRemaining;
    public MulticastSocket multicastSocket;
    public DatagramSocket socket;
    public android.net.Uri uri;
    public InetAddress address;

    public MulticastUdpDataSource() {
        super(true);
        // Datagrams longer than 2000 bytes are truncated by receive, and the extra bytes are lost.
        this.packetBuffer = new byte[2000];
        this.packet = new DatagramPacket(this.packetBuffer, 0, 2000);
    }

    @Override
    public final void close() {
        this.uri = null;
        MulticastSocket ms = this.multicastSocket;
        if (ms != null) {
            // Leaving the group is best effort, so a failure here does not prevent the socket from
            // being closed below.
            try {
                ms.leaveGroup(this.address);
            } catch (IOException ignored) {
            }
            this.multicastSocket = null;
        }
        DatagramSocket s = this.socket;
        if (s != null) {
            s.close();
            this.socket = null;
        }
        this.address = null;
        this.packetRemaining = 0;
        // transferEnded fires only for a source whose open finished, matching its single
        // transferStarted call.
        if (this.opened) {
            this.opened = false;
            transferEnded();
        }
    }

    @Override
    public final android.net.Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            this.uri = dataSpec.uri;
            String host = this.uri.getHost();
            // Throws NullPointerException when the URI has no host.
            host.getClass();
            // getPort gives -1 when the URI has no port. InetSocketAddress then throws
            // IllegalArgumentException, which the handlers below do not catch.
            int port = this.uri.getPort();
            transferInitializing(dataSpec);
            try {
                this.address = InetAddress.getByName(host);
                InetSocketAddress sa = new InetSocketAddress(this.address, port);
                DatagramSocket ds;
                if (this.address.isMulticastAddress()) {
                    this.multicastSocket = new MulticastSocket(sa);
                    this.multicastSocket.joinGroup(this.address);
                    ds = this.multicastSocket;
                } else {
                    ds = new DatagramSocket(sa);
                }
                this.socket = ds;
                this.socket.setSoTimeout(8000);
            } catch (SecurityException e) {
                throw new UdpDataSource$UdpDataSourceException(e, 2006);
            } catch (IOException e) {
                throw new UdpDataSource$UdpDataSourceException(e, 2001);
            }
            this.opened = true;
            transferStarted(dataSpec);
            return -1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            if (length == 0) {
                return 0;
            }
            // A new receive happens only once the previous datagram is fully drained. It blocks
            // for up to the 8-second timeout, and a timeout gets its own error code.
            if (this.packetRemaining == 0) {
                try {
                    DatagramSocket ds = this.socket;
                    ds.getClass();
                    ds.receive(this.packet);
                } catch (SocketTimeoutException e) {
                    throw new UdpDataSource$UdpDataSourceException(e, 2002);
                } catch (IOException e) {
                    throw new UdpDataSource$UdpDataSourceException(e, 2001);
                }
                this.packetRemaining = this.packet.getLength();
                // The whole datagram is counted once when it arrives, not on each copy out of it.
                bytesTransferred(this.packetRemaining);
            }
            // Example: a 1316-byte datagram read with length 1000 copies bytes 0 to 999 and leaves
            // 316. The next call starts at offset 1000 and copies the last 316.
            int packetOffset = this.packet.getLength() - this.packetRemaining;
            int readLen = Math.min(this.packetRemaining, length);
            System.arraycopy(this.packetBuffer, packetOffset, buffer, offset, readLen);
            this.packetRemaining -= readLen;
            return readLen;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the original exception unchanged.
        throw (T) thrown;
    }
}
