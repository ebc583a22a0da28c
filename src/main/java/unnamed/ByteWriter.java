package unnamed;

public class ByteWriter {
	public int position;
	public byte[] buffer;

	public ByteWriter() {
		this.buffer = new byte[64];
	}

	public ByteWriter(int size) {
		this.buffer = new byte[size];
	}

	public ByteWriter writeShort(int value) {
		if (this.position + 2 > this.buffer.length) {
			this.ensureCapacity(2);
		}
		byte[] buffer = this.buffer;
		int pos1 = this.position;
		int pos2 = pos1 + 1;
		buffer[pos1] = (byte) (value >>> 8);
		buffer[pos2] = (byte) value;
		this.position = pos2 + 1;
		return this;
	}

	public ByteWriter writeInt(int value) {
		if (this.position + 4 > this.buffer.length) {
			this.ensureCapacity(4);
		}
		byte[] buffer = this.buffer;
		int pos1 = this.position;
		int pos2 = pos1 + 1;
		buffer[pos1] = (byte) (value >>> 24);
		int pos3 = pos2 + 1;
		buffer[pos2] = (byte) (value >>> 16);
		int pos4 = pos3 + 1;
		buffer[pos3] = (byte) (value >>> 8);
		buffer[pos4] = (byte) value;
		this.position = pos4 + 1;
		return this;
	}

	public ByteWriter writeBytes(byte[] value, int offset, int length) {
		if (this.position + length > this.buffer.length) {
			this.ensureCapacity(length);
		}
		if (value != null) {
			System.arraycopy(value, offset, this.buffer, this.position, length);
		}
		this.position += length;
		return this;
	}

	public ByteWriter writeByteAndShort(int v1, int v2) {
		if (this.position + 3 > this.buffer.length) {
			this.ensureCapacity(3);
		}
		byte[] buffer = this.buffer;
		int pos1 = this.position;
		int pos2 = pos1 + 1;
		buffer[pos1] = (byte) v1;
		int pos3 = pos2 + 1;
		buffer[pos2] = (byte) (v2 >>> 8);
		buffer[pos3] = (byte) v2;
		this.position = pos3 + 1;
		return this;
	}

	public ByteWriter writeByte(int value) {
		int pos1 = this.position;
		int pos2 = pos1 + 1;
		if (pos2 > this.buffer.length) {
			this.ensureCapacity(1);
		}
		this.buffer[pos1] = (byte) value;
		this.position = pos2;
		return this;
	}

	public ByteWriter writeTwoBytes(int v1, int v2) {
		if (this.position + 2 > this.buffer.length) {
			this.ensureCapacity(2);
		}
		byte[] buffer = this.buffer;
		int pos1 = this.position;
		int pos2 = pos1 + 1;
		buffer[pos1] = (byte) v1;
		buffer[pos2] = (byte) v2;
		this.position = pos2 + 1;
		return this;
	}

	public final void ensureCapacity(int requiredExtra) {
		byte[] newBuffer = new byte[this.buffer.length * 2 > this.position + requiredExtra ? this.buffer.length * 2 : this.position + requiredExtra];
		System.arraycopy(this.buffer, 0, newBuffer, 0, this.position);
		this.buffer = newBuffer;
	}

	/**
	 * Writes a two-byte length followed by one byte per character. Only characters in
	 * U+0001..U+007F and U+4E00..U+9FFF are accepted; each is stored as its low byte.
	 */
	public ByteWriter writeString(String s) {
		int length = s.length();
		if (this.position + 2 + length > this.buffer.length) {
			this.ensureCapacity(2 + length);
		}
		byte[] buffer = this.buffer;
		int pos = this.position;
		int pos1 = pos + 1;
		buffer[pos] = (byte) (length >>> 8);
		int pos2 = pos1 + 1;
		buffer[pos1] = (byte) length;

		for (int i = 0; i < length; ++i) {
			char ch = s.charAt(i);
			if ((ch < '\u0001' || ch > '\u007f') && (ch < '\u4e00' || ch > '\u9fff')) {
				throw new UnsupportedOperationException();
			}
			buffer[pos2++] = (byte) ch;
		}

		this.position = pos2;
		return this;
	}
}
