package com.peldevo.delivery.util
