/*
 * A Callable that saves one barcode through BarcodeDaoImpl.save when it is invoked and returns the
 * id that save gives back, so the write runs on whichever thread calls it; kind is not read.
 */
package persistence;

import java.util.concurrent.Callable;

import data.BarcodeDaoImpl;
import model.Barcode2;

/**
 * Stores a barcode and gives its new id.
 */
public final class BarcodeInserter implements Callable<Long> {
    public final BarcodeDaoImpl dao;
    public final Barcode2 barcode;
    public final int kind;

    public BarcodeInserter(BarcodeDaoImpl dao, Barcode2 barcode, int kind) {
        this.dao = dao;
        this.barcode = barcode;
        this.kind = kind;
    }

    @Override
    public Long call() {
        return dao.save(barcode);
    }
}
