package com.obnonia.shicijia.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valdaria.pth.R;
import com.valdaria.pth.databinding.ActivityIbmBinding;

/**
 * 四项菜单（五言、七言的绝句与藏头），点击交给 Presenter
 */
public class IBMActivity extends AppCompatActivity {
    private ActivityIbmBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ibm);
        binding.setPresenter(new Presenter());
    }

    /**
     * The four menu images are bound to these handlers; no screen behind them is in the project.
     */
    public class Presenter {
        public void wyjjOnclick(View view) {
        }

        public void wyctOnclick(View view) {
        }

        public void qyjjOnclick(View view) {
        }

        public void qyctOnclick(View view) {
        }
    }
}
