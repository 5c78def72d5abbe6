/*
 * Immutable sum held in fen. multiply returns a new sum, and valueOfRMBYuan divides exactly by
 * 100, so 600 fen times 2 reads as 12 yuan.
 */
package com.belsanex.cn.ganga.base;

import java.math.BigDecimal;

public final class SFMoney {
	private static final BigDecimal FEN_PER_YUAN = BigDecimal.valueOf(100);
	private final BigDecimal fen;

	private SFMoney(BigDecimal fen) {
		this.fen = fen;
	}

	public static SFMoney createFromRMBFen(BigDecimal fen) {
		return new SFMoney(fen);
	}

	public SFMoney multiply(BigDecimal factor) {
		return new SFMoney(fen.multiply(factor));
	}

	public BigDecimal valueOfRMBYuan() {
		return fen.divide(FEN_PER_YUAN);
	}
}
