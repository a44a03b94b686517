/*
 * Abstract base that owns a fixed-size little-endian ByteBuffer and a BufferWriterHelper bound to
 * it. Subclasses write through the helper, and writeBuffer passes the same buffer to the helper
 * again.
 */
package com.amap.api.col.crashreport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 二进制缓冲数据生成器
 */
public abstract class ByteBufferWriter {
	public ByteBuffer buffer; // 底层字节缓冲区

	public BufferWriterHelper writer;

	/**
	 * @param bufferSize 初始缓冲区大小
	 */
	public ByteBufferWriter(int bufferSize) {
		buffer = ByteBuffer.allocate(bufferSize);

		// 设置小端字节序
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		writer = new BufferWriterHelper(buffer);
	}

	/**
	 * 将缓冲区交给写入器处理，返回自身
	 */
	public final ByteBufferWriter writeBuffer(){
		writer.reset(buffer);
		return this;
	}
}
